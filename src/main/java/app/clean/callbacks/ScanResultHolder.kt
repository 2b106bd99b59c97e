package app.clean.callbacks

/** The groups the last junk scan found, one per non-empty category, for the selector screen. */
object ScanResultHolder {
    @JvmField
    val groups: ArrayList<SelectorRow> = ArrayList()
}
