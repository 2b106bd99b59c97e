// Stands in for a Google Mobile Ads internal (ad request tracker, not served): holds the reporter
// that DatabaseManager's b/c pass a request's outcome and elapsed time to.
package app.adtrack

class AdRequestTracker(@JvmField val reporter: Reporter) {
    interface Reporter {
        fun reportSuccess(code: Int, elapsedMs: Long)
        fun reportFailure(code: Int, elapsedMs: Long, a: Any?, b: Any?, message: String?)
    }
}
