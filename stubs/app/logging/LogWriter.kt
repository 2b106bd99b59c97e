// Stands in for Firebase Analytics' (play-services-measurement) log writer and the service's logger
// with one writer per level and origin (internals, not public API).
package app.logging

import android.util.Log

class LogWriter(@JvmField val priority: Int) {
    fun log(key: String?) = Log.println(priority, "FA", key.toString())
    fun logWithArg(a: Any?, key: String?) = Log.println(priority, "FA", "$key $a")
    fun logWithTwoArgs(a: Any?, b: Any?, key: String?) = Log.println(priority, "FA", "$key $a $b")
    fun logWithThreeArgs(a: Any?, key: String?, b: Any?, c: Any?) = Log.println(priority, "FA", "$a $key $b $c")
}

class MeasurementLogger {
    @JvmField val error = LogWriter(Log.ERROR)
    @JvmField val warnService = LogWriter(Log.WARN)
    @JvmField val warnInternal = LogWriter(Log.WARN)
    @JvmField val warn = LogWriter(Log.WARN)
    @JvmField val infoService = LogWriter(Log.INFO)
    @JvmField val infoInternal = LogWriter(Log.INFO)
    @JvmField val info = LogWriter(Log.INFO)
    @JvmField val debug = LogWriter(Log.DEBUG)
    @JvmField val verbose = LogWriter(Log.VERBOSE)
}
