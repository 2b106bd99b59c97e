// Stand-in for the list-picker's selection callback (not served): the picked item and its index.
package app.picker

fun interface SelectionCallback {
    fun invoke(item: Any?, index: Int)
}
