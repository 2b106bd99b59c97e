// Stands in for Google Mobile Ads' internal client logger (obfuscated).
package logging

import android.util.Log

object AdLog {
    @JvmStatic
    fun debug(message: String) { Log.d("Ads", message) }

    @JvmStatic
    fun info(message: String) { Log.i("Ads", message) }

    @JvmStatic
    fun warn(message: String) { Log.w("Ads", message) }

    @JvmStatic
    fun warn(message: String, t: Throwable?) { Log.w("Ads", message, t) }
    @JvmStatic
    fun error(message: String, t: Throwable?) { Log.e("Ads", message, t) }
}
