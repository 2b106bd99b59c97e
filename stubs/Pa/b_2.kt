// Stand-in for Kotlin's ListBuilder (kotlin.collections.builders, internal there), obfuscated here as Pa.b_2:
// v = the length, w = read-only, x = the backing builder of a sub-list (null for a root), s() checks it is writable.
package Pa

class b_2<E> {
    @JvmField var v = 0
    @JvmField var w = false
    @JvmField var x: b_2<E>? = null

    fun s() {
        if (w) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val z = b_2<Nothing>().also { it.w = true }
    }
}
