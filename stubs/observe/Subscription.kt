// Stands in for DivKit's Disposable (DivKit is not served): EMPTY disposes nothing.
package observe

fun interface Subscription : java.io.Closeable {
    override fun close()

    companion object {
        @JvmField
        val EMPTY = Subscription {}
    }
}
