package app.clean.callbacks

import com.manager.topclean.R

/** What a junk row is: the four kinds the scan finds, and ALL for the selector's app-data header; [label] names its group row. */
enum class ScanCategory(@JvmField val label: Int) {
    CACHE(R.string.junk_cache),
    APK(R.string.junk_apk),
    RESIDUAL(R.string.junk_residual),
    LOG(R.string.junk_log),
    ALL(R.string.junk_all),
}
