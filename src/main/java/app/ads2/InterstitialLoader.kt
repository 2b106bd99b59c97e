/*
 * Loads an interstitial for the slot's label through r4.b_2.a, reusing one request object built at
 * construction. InterstitialLoadListener sets ad once the load succeeds. show does nothing while
 * ad is null, so it must follow a successful load.
 */
package app.ads2

import com.google.android.gms.internal.ads.y5_2
import app.clean.BaseActivity
import app.cleanup.ScanStore

internal class InterstitialLoader(
    settings: SlotConfig,
    host: AdFormat,
) : AdRevenueTracker(settings, host) {
    private val adRequest: p4.g = run {
        val builder: p4.f_2 = p4.f_2(7)
        val request = p4.g(builder)
        request
    }
    var ad: r4.b_2? = null

    override fun handleEvent(callback: LoadCallback) {
        r4.b_2.a(ScanStore.context(), settings.label, adRequest, 1, InterstitialLoadListener(callback, this))
    }

    fun show(activity: BaseActivity, valueProvider: ValueProvider) {
        val d = ad
        d?.let {
            // Code 0 marks this as the interstitial path, while NativeLoader passes 1. The
            // callback is installed before c(activity) is called.
            val showCallback = ShowCallback(this, activity, valueProvider, 0)
            (it as y5_2).b.n = showCallback
            it.c(activity)
        }
    }
}
