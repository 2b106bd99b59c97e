package app.clean.callbacks

/** What a junk row is: the four kinds the scan finds, and ALL for the selector's app-data header. */
enum class ScanCategory {
    CACHE,
    APK,
    RESIDUAL,
    LOG,
    ALL,
}
