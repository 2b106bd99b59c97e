// Stands in for Firebase Analytics' (play-services-measurement) trigger-URI registration internals under the
// names used here: the host with its config flags and app metadata, the saved trigger timestamps, the retry
// task and the logger's safe-value wrapper. Both flags are off, as no measurement service serves them.
package app.analytics

import android.os.Handler
import android.os.Looper

class MeasurementHost {
    @JvmField
    val config = MeasurementConfig()

    private val metadata = AppMetadata()

    fun appMetadata() = metadata

    class MeasurementConfig {
        fun isEnabled(appId: String?, flag: MeasurementFlags.Flag): Boolean = flag.defaultValue
    }

    class AppMetadata {
        @JvmField
        var appId: String? = null

        fun appId() = appId
    }
}

object MeasurementFlags {
    class Flag(@JvmField val defaultValue: Boolean)

    @JvmField
    val TRIGGER_FAILURE_HANDLING = Flag(false)

    @JvmField
    val TRIGGER_ERROR_CLASSIFICATION = Flag(false)
}

class MeasurementPreferences {
    private var timestamps = android.util.SparseArray<Long>()

    fun triggerUriTimestamps(): android.util.SparseArray<Long> = timestamps.clone()

    fun saveTriggerUriTimestamps(saved: android.util.SparseArray<Long>) {
        timestamps = saved
    }
}

object MeasurementLogger {
    @JvmStatic
    fun safe(value: String?): Any? = value
}

class TriggerRetryTask(private val service: MeasurementService, private val host: Any, private val kind: Int) {
    fun schedule(delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ service.registerNextTrigger() }, delayMillis)
    }
}
