/*
 * Reports an interstitial load result to the loader's callback. On success it stores the ad,
 * attaches a paid-event listener and reports true with an empty message; on failure it passes the
 * error's b field.
 */
package app.ads2

import android.os.RemoteException
import com.google.android.gms.internal.ads.y5_2
import u4.J0_2

internal class InterstitialLoadListener(
    private val callback: LoadCallback,
    private val loader: InterstitialLoader,
) : r4.a_2() {
    override fun onAdFailedToLoad(error: p4.n_2) {
        callback(false, error.b)
    }

    override fun onAdLoaded(loaded: Any) {
        val ad = loaded as r4.b_2
        loader.ad = ad
        val paidListener = H0.d_2(loader, 24, ad)
        val adImpl = ad as y5_2
        try {
            // A RemoteException here is only logged, so the load still reports success without the
            // paid listener.
            adImpl.a.u3(J0_2(paidListener))
        } catch (e: RemoteException) {
            y4.f_2.k("#007 Could not call remote method.", e)
        }
        callback(true, "")
    }
}
