/*
 * Wraps one of several callback types as a lifecycle Observer that is also a FunctionAdapter. Each
 * constructor stores a kind number chosen by its parameter types. onChanged, getFunctionDelegate,
 * equals and hashCode all branch on that kind. Kinds 0, 1, 3 and 4 all use MultiActionCallback,
 * and every kind not listed falls back to DispatchLambda.
 */
package app.usage

import androidx.lifecycle.Observer
import app.cleaner.ui.DispatchLambda
import app.recent.RecentAppsListener
import kotlin.jvm.internal.FunctionAdapter
import jalrivia.SelectorItemHandler

/**
 * Observer поверх лямбды: kind задаёт, к какому классу лямбды
 * приводится target при вызове, сравнении и хешировании.
 */
class ObserverAdapter private constructor(
    val kind: Int,
    val target: Any,
) : Observer<Any?>, FunctionAdapter {

    /**
     * The second arguments carry no value and are never read. Their types only select a distinct
     * kind, so a MultiActionCallback with a Byte gives kind 1.
     */
    constructor(fn: MultiActionCallback) : this(0, fn)
    constructor(fn: MultiActionCallback, x: Byte) : this(1, fn)
    constructor(fn: RecentAppsListener) : this(2, fn)
    constructor(fn: MultiActionCallback, x: Char) : this(3, fn)
    constructor(fn: MultiActionCallback, x: Int) : this(4, fn)
    constructor(fn: DispatchLambda) : this(5, fn)
    constructor(fn: (Any?) -> Any?) : this(6, fn)
    constructor(fn: DispatchLambda, x: Byte) : this(7, fn)
    constructor(fn: DispatchLambda, x: Char) : this(8, fn)
    constructor(fn: DispatchLambda, x: Int) : this(9, fn)
    constructor(fn: SelectorItemHandler) : this(10, fn)
    constructor(fn: DispatchLambda, x: Short) : this(11, fn)
    constructor(fn: DispatchLambda, x: Byte, z: Boolean) : this(12, fn)

    /**
     * t is passed unchanged. Kinds 5, 7, 8, 9, 11 and 12 reach the DispatchLambda branch.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            10 -> (target as SelectorItemHandler).invoke(t)
            6 -> (target as (Any?) -> Any?).invoke(t)
            2 -> (target as RecentAppsListener).invoke(t)
            0, 1, 3, 4 -> (target as MultiActionCallback).invoke(t)
            else -> (target as DispatchLambda).invoke(t)
        }
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
            10 -> target as SelectorItemHandler
            6 -> target as (Any?) -> Any?
            2 -> target as RecentAppsListener
            0, 1, 3, 4 -> target as MultiActionCallback
            else -> target as DispatchLambda
        }

    /**
     * other must be both an Observer and a FunctionAdapter. Every branch makes the same
     * comparison, so any adapter whose delegate equals target matches, whatever its kind.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val d = other.functionDelegate
        return when (kind) {
            10 -> target == d
            6 -> target == d
            2 -> target == d
            0, 1, 3, 4 -> target == d
            else -> target == d
        }
    }

    /**
     * Every branch hashes target alone, which stays consistent with equals comparing only target.
     */
    override fun hashCode() = when (kind) {
        10 -> target.hashCode()
        6 -> target.hashCode()
        2 -> target.hashCode()
        0, 1, 3, 4 -> target.hashCode()
        else -> target.hashCode()
    }
}
