// Stands in for the Google Analytics for Firebase measurement service internals that
// BaseMediaController serves as a provider of (play-services-measurement internals, obfuscated):
// the service's components and the checks that they exist.
package measurement

import android.content.Context
import com.google.android.gms.common.api.internal.a_2
import time.TimeSource

class ServiceSettings

class ServiceStore

class ServiceLogger

class ServiceUtils

/** The measurement worker; checkOnThread fails off its thread. */
class ServiceScheduler(@JvmField val thread: Thread) {
    fun checkOnThread() {
        check(Thread.currentThread() === thread) { "Call expected from worker thread" }
    }
}

interface ServiceProvider {
    fun getLogger(): ServiceLogger
    fun getScheduler(): ServiceScheduler
    fun getTimeSource(): TimeSource
    fun getContext(): Context
    fun getApiClient(): a_2
}

class MeasurementService(
    @JvmField val context: Context,
    @JvmField val settings: ServiceSettings?,
    @JvmField val store: ServiceStore?,
    @JvmField val logger: ServiceLogger?,
    @JvmField val utils: ServiceUtils?,
    @JvmField val scheduler: ServiceScheduler?,
    @JvmField val timeSource: TimeSource,
    @JvmField val apiClient: a_2?
) {
    /** Components created (Initializable counts itself here) and components initialised. */
    @JvmField
    var componentCount = 0

    @JvmField
    val initializedCount = java.util.concurrent.atomic.AtomicInteger()

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun requireActive(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
