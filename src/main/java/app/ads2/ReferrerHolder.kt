package app.ads2

import app.flow.UsageTracker
import kotlinx.coroutines.flow.MutableStateFlow

/** The install referrer as stored once known; the ad config picks its bundled default by it. */
class ReferrerHolder {
    val referrer = MutableStateFlow(UsageTracker.installReferrer)

    companion object {
        @JvmField
        val instance = ReferrerHolder()
    }
}
