// Stand-in for a DivKit internal (com.yandex.div, not served) under the name NetworkTrafficCallback 1 uses: the
// holder that the expression's regex error is reported to.
package diagnostics

class FlagSourceHolder {
    @JvmField val reported: MutableList<Throwable> = ArrayList()

    fun report(error: Throwable) {
        reported.add(error)
    }
}
