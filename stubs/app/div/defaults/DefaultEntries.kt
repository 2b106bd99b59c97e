// Stands in for DivKit's empty default state list (DivKit is not served).
package app.div.defaults

object DefaultEntries {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
