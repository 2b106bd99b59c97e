package app.clean.callbacks

import android.graphics.drawable.Drawable

/** One app's data in the selector's header group: its cache size, or its folder ([path]) and size. */
class CleanItem(
    val appName: String,
    val filePath: String? = null,
    val fileSize: Long,
    val packageName: String,
    val icon: Drawable?,
) : SelectorRow() {
    @JvmField
    val size: Long = fileSize

    @JvmField
    val path: String? = filePath

    override fun getType(): ScanCategory = ScanCategory.ALL
}
