/*
 * One shared instance holds the referrer state: fetchInstallReferrer asks the install referrer
 * service once, stores a readable answer and cancels referrerJob, syncAttribution republishes a
 * stored value, and reportUsage cancels usageJob once usage data exists. The jobs are assigned by
 * callers and run on scope.
 */
package referrer

import app.cleanup.ScanStore
import app.flow.UsageTracker as AppPrefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Attribution: the Play install referrer, kept in [AppPrefs.installReferrer] once known and offered in
 * [referrer] (the ad config picks its bundled default by it); TopApp polls each step on [scope].
 */
class ReferrerConfig {
    /**
     * IO threads with a SupervisorJob, so one failing child does not cancel the others or the
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var referrerJob: Job? = null
    var usageJob: Job? = null
    var adIdJob: Job? = null

    /**
     * Starts from the stored referrer, so a value kept on an earlier run is seen at once; setting
     * an equal string again emits nothing, as StateFlow skips equal values.
     */
    val referrer = MutableStateFlow(AppPrefs.installReferrer)

    /** Sent with every Adjust callback: the advertising id once known. */
    val globalParameter: String
        get() = AppPrefs.advertisingId

    fun fetchInstallReferrer() {
        val client = InstallReferrerClient.newBuilder(ScanStore.context()).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // runCatching turns a failing read into null, so only a referrer actually read
                    // is stored and cancels referrerJob.
                    runCatching { client.installReferrer.installReferrer }.getOrNull()?.let {
                        AppPrefs.installReferrer = it
                        referrer.value = it
                        referrerJob?.cancel()
                    }
                }
                // The connection is closed after any response code, whether or not a referrer was
                // read.
                client.endConnection()
            }

            // A dropped connection is not retried here.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /** True once the install referrer is known; it is then what [referrer] holds. */
    fun syncAttribution(): Boolean {
        val stored = AppPrefs.installReferrer
        // Blank counts as unknown, so an empty or whitespace-only stored value returns false and
        // leaves referrer as it is.
        if (stored.isBlank()) return false
        referrer.value = stored
        return true
    }

    /** Stops polling once the usage data is kept. */
    fun reportUsage() {
        // Blank usage data leaves usageJob running.
        if (AppPrefs.usageData.isNotBlank()) usageJob?.cancel()
    }

    companion object {
        @JvmField
        val instance = ReferrerConfig()
    }
}
