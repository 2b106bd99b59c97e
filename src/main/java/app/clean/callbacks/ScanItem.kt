package app.clean.callbacks

/** One junk file or folder the scan found; [selected] (from [SelectorRow]) marks it for deletion. */
class ScanItem(
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val category: ScanCategory,
) : SelectorRow() {
    override fun getType(): ScanCategory = category
}
