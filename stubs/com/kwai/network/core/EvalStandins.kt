// Stand-ins for the Kwai ad SDK's expression engine (com.kwai.network.core; the SDK is not on Maven Central):
// BaseFunction, EvalContext, Evalable, Block, VersionComparator, only what BuiltinFunction uses.
package com.kwai.network.core

abstract class BaseFunction(val name: String, val minArgs: Int, val maxArgs: Int, val argc: Int, val flags: Int) {
    abstract fun call(env: EvalContext?, arg1: Any?, arg2: Any?): Any?
}

class EvalContext {
    var value: Any? = null
    var variables: MutableMap<String, Any?>? = null
}

interface Evalable {
    fun eval(env: EvalContext?, tag: String): Any?
}

abstract class Block : Evalable

object VersionComparator {
    /** Compares dotted versions part by part, numerically where both parts are numbers. */
    fun compare(a: String, b: String): Int {
        val x = a.split('.')
        val y = b.split('.')
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrElse(i) { "0" }
            val q = y.getOrElse(i) { "0" }
            val pn = p.toLongOrNull()
            val qn = q.toLongOrNull()
            val c = if (pn != null && qn != null) pn.compareTo(qn) else p.compareTo(q)
            if (c != 0) return if (c < 0) -1 else 1
        }
        return 0
    }
}
