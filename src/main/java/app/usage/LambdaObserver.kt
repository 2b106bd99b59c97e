/*
 * Wraps a function as a LiveData Observer that passes each value to it. Equality and hashing
 * follow the wrapped function, so two wrappers around one function compare equal.
 */
package app.usage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserver(
    private val kind: Int,
    private val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
