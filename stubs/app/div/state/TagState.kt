// Stands in for DivKit's per-tag state holder (DivKit is not served): the entries it was given and
// how often they were refreshed.
package app.div.state

class TagState {
    @JvmField
    var entries: List<Any?> = emptyList()

    @JvmField
    var revision = 0

    fun refresh() {
        revision++
    }
}
