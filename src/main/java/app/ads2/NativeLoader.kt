/*
 * Loads a native ad for the slot's label through z4.a_2.b, reusing one request built at
 * construction, and leaves NativeLoadListener to fill nativeAd and hasVideo. show acts only once
 * nativeAd is set: it installs a ShowCallback with code 1 before calling d(activity).
 */
package app.ads2

import app.clean.BaseActivity
import app.cleanup.ScanStore

internal class NativeLoader(
    settings: SlotConfig,
    host: AdFormat,
) : AdRevenueTracker(settings, host) {
    private val adRequest: p4.g = run {
        val builder: p4.f_2 = p4.f_2(7)
        val request = p4.g(builder)
        request
    }
    var nativeAd: z4.a_2? = null
    var hasVideo: Boolean = false

    override fun handleEvent(callback: LoadCallback) {
        z4.a_2.b(ScanStore.context(), settings.label, adRequest, NativeLoadListener(callback, this))
    }

    fun show(activity: BaseActivity, valueProvider: ValueProvider) {
        val d = nativeAd
        d?.let {
            it.c(ShowCallback(this, activity, valueProvider, 1))
            it.d(activity)
        }
    }
}
