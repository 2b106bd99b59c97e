package app.ads2

import kotlinx.coroutines.flow.MutableStateFlow

/** The install referrer as far as it is known; the ad config picks its bundled default by it. */
class ReferrerHolder {
    val referrer = MutableStateFlow("")

    companion object {
        @JvmField
        val instance = ReferrerHolder()
    }
}
