/*
 * Handles a native ad load result for NativeLoader. A failure passes false and the error's b field
 * to the callback. A success stores the ad, sets hasVideo, attaches a paid-event listener and
 * reports true with an empty message.
 */
package app.ads2

import android.os.RemoteException
import app.div.parsing.StringDecoder
import com.google.android.gms.internal.ads.p9_2
import u4.J0_2

internal class NativeLoadListener(
    private val callback: LoadCallback,
    private val loader: NativeLoader,
) : z4.b_2() {
    override fun onAdFailedToLoad(error: p4.n_2) {
        callback(false, error.b)
    }

    override fun onAdLoaded(loaded: Any) {
        val ad = loaded as z4.a_2
        loader.nativeAd = ad
        val adapterName = ad.a().a()
        // hasVideo becomes true only when the adapter name contains the decoded marker, ignoring
        // case. A null adapter name gives false.
        loader.hasVideo = adapterName?.let { it.contains(StringDecoder.c(byteArrayOf(-103, (-126).toByte(), (-70).toByte(), 73, (-106).toByte(), 4, 28, 57), byteArrayOf(-5, -17, (-85).toByte(), 111, -3, 93, 120, (-86).toByte())), true) } ?: false
        val paidListener = H0.d_2(loader, 25, ad)
        val adImpl = ad as p9_2
        try {
            val client = adImpl.c
            // With no client, the listener is simply not attached. A RemoteException is logged and
            // success is still reported.
            client?.P2(J0_2(paidListener))
        } catch (e: RemoteException) {
            y4.f_2.k("#007 Could not call remote method.", e)
        }
        callback(true, "")
    }
}
