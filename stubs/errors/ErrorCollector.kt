// Stands in for an SDK's error collector (obfuscated, not served): the errors so far and who is told of them.
package errors

import failure.FailureListener

class ErrorCollector(@JvmField val observer: FailureListener) {
    @JvmField
    val errors: MutableList<Exception> = ArrayList()
}
