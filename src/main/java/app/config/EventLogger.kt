package app.config

import android.os.Bundle
import app.cleanup.ScanStore
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one analytics event logger (Firebase Analytics). */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                else -> bundle.putString(key, value?.toString())
            }
        }
        FirebaseAnalytics.getInstance(ScanStore.context()).logEvent(name, bundle)
    }
}
