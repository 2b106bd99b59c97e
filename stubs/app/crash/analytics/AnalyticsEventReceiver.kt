// Stands in for Firebase Crashlytics' AnalyticsEventReceiver (not in this build).
package app.crash.analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}
