// Stands in for Firebase Crashlytics' stack trace trimming strategy (internal, named remote.StackTraceFilter here).
package remote

interface StackTraceFilter {
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
