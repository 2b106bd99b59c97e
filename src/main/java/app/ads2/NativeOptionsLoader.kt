/*
 * Loads a native ad through a builder that registers two callback wrappers, each carrying this
 * loader and the load callback. It sets native ad options, then builds the loader and submits the
 * stored request. onReset calls M1 on any held ad. It logs a RemoteException, and runCatching
 * discards any other exception.
 */
package app.ads2

import android.os.RemoteException
import app.cleanup.ScanStore
import com.google.android.gms.internal.ads.Ra_2
import com.google.android.gms.internal.ads.zzbhk

internal class NativeOptionsLoader(
    settings: SlotConfig,
    host: AdFormat,
) : AdRevenueTracker(settings, host) {
    private val adRequest: p4.g = run {
        val builder: p4.f_2 = p4.f_2(7)
        val request = p4.g(builder)
        request
    }
    var nativeAd: Ra_2? = null

    override fun onReset() {
        runCatching {
            nativeAd?.let {
                try {
                    it.a.M1()
                } catch (e: RemoteException) {
                    y4.f_2.g("", e)
                }
            }
        }
    }

    override fun handleEvent(callback: LoadCallback) {
        val builder = p4.d_2(ScanStore.context(), settings.label)
        builder.b(H0.d_2(this, 26, callback))
        builder.c(com.google.ads.mediation.e_2(this, 2, callback))
        try {
            // A RemoteException while setting the options is logged, and the build and request
            // still go ahead without them.
            builder.b.z0(zzbhk(4, false, -1, false, 0, null, false, 0, 0, false, 1 - 1))
        } catch (e: RemoteException) {
            y4.f_2.j("Failed to specify native ad options", e)
        }
        builder.a().a(adRequest.a)
    }
}
