// Stands in for Google Mobile Ads' internal runtime (obfuscated): the error reporter logs what it is given.
package adruntime

import android.util.Log

class AdRuntime {
    @JvmField
    val errorReporter = ErrorReporter()

    class ErrorReporter {
        fun report(tag: String, e: Throwable) { Log.w("Ads", tag, e) }
    }

    companion object {
        @JvmField
        val current = AdRuntime()
    }
}
