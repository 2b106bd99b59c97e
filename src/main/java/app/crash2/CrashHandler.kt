/*
 * Handles uncaught exceptions. It reports a crash when any frame in the exception or its cause
 * chain passes StackTraceUtils.shouldReport, and then always passes the exception on to the
 * handler it wraps. The search goes frame by frame through each throwable, and the first match
 * ends the search.
 */
package app.crash2

import app.analytics.ReportTask
import app.crashreport.ExceptionProcessor
import app.crashreport.ReportBuilder
import app.reporting.ReportType
import app.stacktrace.StackTraceUtils

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    companion object {
        @JvmField
        var instance: CrashHandler? = null

        @JvmField
        val reporter = ReportTask(15)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var current: Throwable? = e
        var previous: Throwable? = null
        // Walks the cause chain; stops on a self-referencing cause
        outer@ while (true) {
            // Ending at null marks the end of the cause chain. The identity check against the
            // previous throwable ends the walk when an exception is its own cause.
            if (current == null || current === previous) {
                break
            }
            val stackTrace = current.stackTrace
            val length = stackTrace.size
            var i = 0
            while (i < length) {
                val stackTraceElement = stackTrace[i]
                if (StackTraceUtils.shouldReport(stackTraceElement)) {
                    // The report always uses the top-level exception e, even when the matching
                    // frame came from a cause. break@outer allows at most one report per crash.
                    ExceptionProcessor.process(e)
                    ReportBuilder.build(e, ReportType.CrashReport).submit()
                    break@outer
                }
                i++
            }
            previous = current
            current = current.cause
        }
        // Forwarding happens whether or not a report was made. If defaultHandler is null, nothing
        // more is done.
        this.defaultHandler?.uncaughtException(t, e)
    }
}
