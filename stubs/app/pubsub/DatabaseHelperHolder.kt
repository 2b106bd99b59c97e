// Stands in for androidx.sqlite's framework open-helper holder as R8 merged it (kind, flag; internal,
// not public API): the open helper, the database it opened, and the open callback.
package app.pubsub

class DatabaseHelperHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var openHelper: Any? = null

    @JvmField
    var database: Any? = null

    @JvmField
    var opened = false

    fun onOpened() {
        opened = true
    }
}
