// Stands in for Google Mobile Ads' internal runtime and its error reporter (obfuscated): reported
// errors are logged.
package runtime

import android.util.Log

class AdsRuntime {
    @JvmField
    val errorReporter = ErrorReporter()

    class ErrorReporter {
        fun report(where: String, error: Throwable) { Log.w("Ads", where, error) }
    }

    companion object {
        @JvmField
        val instance = AdsRuntime()
    }
}
