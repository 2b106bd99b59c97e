// Stands in for an SDK's error listener (obfuscated, not served): told of each error.
package failure

interface FailureListener {
    fun onError(exception: Exception)
}
