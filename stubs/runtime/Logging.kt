// Stands in for datatransport's runtime Logging (not served): its tag prefix, error and debug lines.
package runtime

import android.util.Log

object Logging {
    @JvmStatic
    fun tag(name: String) = "TransportRuntime.$name"

    @JvmStatic
    fun error(name: String, message: String, e: Throwable) {
        Log.e(tag(name), message, e)
    }

    @JvmStatic
    fun debug(arg: Any?, name: String, format: String) {
        Log.d(tag(name), String.format(format, arg))
    }
}
