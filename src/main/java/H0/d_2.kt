/*
 * Routes ad SDK listener callbacks to loaders, choosing by kind. A paid event goes to the target
 * loader's trackRevenue together with a value read from arg. A native-ad load stores the ad on a
 * NativeOptionsLoader and reports success through arg's LoadCallback.
 */
package H0

import app.ads2.InterstitialLoader
import app.ads2.LoadCallback
import app.ads2.NativeLoader
import app.ads2.NativeOptionsLoader
import com.google.android.gms.internal.ads.Ra_2

/**
 * The ad loaders' listeners: 24 and 25 hand a paid event of an app-open (24) or interstitial (25) ad to
 * its loader's revenue tracking; 26 keeps a loaded native ad and reports the load.
 */
class d_2(val target: Any?, val kind: Int, val arg: Any?) : p4.OnPaidEventListener, p4.OnNativeAdLoadedListener {
    override fun onPaidEvent(value: p4.i_2) {
        // Kind 24 casts target to InterstitialLoader and kind 25 casts it to NativeLoader; any
        // other kind drops the paid event.
        when (kind) {
            24 -> (target as InterstitialLoader).trackRevenue(value, (arg as r4.b_2).e())
            25 -> (target as NativeLoader).trackRevenue(value, (arg as z4.a_2).a())
        }
    }

    /**
     * This path never reads kind, so target and arg must always be a NativeOptionsLoader and a
     * LoadCallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(nativeAd: Any) {
        (target as NativeOptionsLoader).nativeAd = nativeAd as Ra_2
        (arg as LoadCallback)(true, "")
    }
}
