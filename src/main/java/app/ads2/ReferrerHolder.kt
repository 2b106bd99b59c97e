package app.ads2

import app.cleanup.ScanStore
import app.flow.UsageTracker
import com.adjust.sdk.Adjust
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The install referrer as stored once known; the ad config picks its bundled default by it. */
class ReferrerHolder {
    val referrer = MutableStateFlow(UsageTracker.installReferrer)

    companion object {
        @JvmField
        val instance = ReferrerHolder()
    }

    // TopApp's polls (TopApp names this class referrer.ReferrerConfig)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var referrerJob: Job? = null
    var usageJob: Job? = null

    /** The Adjust global callback parameter: the advertising id once known. */
    val globalParameter: String
        get() = UsageTracker.advertisingId

    /** Asks Play for the install referrer; once it comes it is stored and the poll stops. */
    fun fetchInstallReferrer() {
        val client = InstallReferrerClient.newBuilder(ScanStore.context()).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    val value = client.installReferrer.installReferrer.orEmpty()
                    UsageTracker.installReferrer = value
                    referrer.value = value
                    referrerJob?.cancel()
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /** True once Adjust knows the install's attribution. */
    suspend fun syncAttribution(): Boolean = suspendCoroutine { continuation ->
        Adjust.getAttribution { continuation.resume(it != null) }
    }

    /** Stores the install's usage data (its referrer and attribution network) once both are known. */
    fun reportUsage() {
        if (UsageTracker.installReferrer.isBlank()) return
        Adjust.getAttribution { attribution ->
            if (attribution?.network != null) {
                UsageTracker.usageData = attribution.network
                usageJob?.cancel()
            }
        }
    }
}
