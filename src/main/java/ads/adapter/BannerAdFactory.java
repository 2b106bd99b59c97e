/*
 * Yields a banner ad object from five final inputs stored once by the constructor.
 * createAdPlaceholder records the "banner" fallback and then returns an AdPlaceholder.
 * createRemoteAd hands the inputs to a RemoteAdCreator's newBannerAd, and createAdManager hands
 * them to E8_2.y.
 */
package ads.adapter;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.E8_2;
import com.google.android.gms.internal.ads.V9_2;

public final class BannerAdFactory extends AdFactory {
    public final Context context;
    public final AdManagerProvider adManager;
    public final zzq adSize;
    public final String adUnitId;
    public final V9_2 adRequestParams;

    public BannerAdFactory(
            AdManagerProvider adManager,
            Context context,
            zzq adSize,
            String adUnitId,
            V9_2 adRequestParams
    ) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;
        this.adManager = adManager;
    }

    @Override
    public final Object createAdPlaceholder() {
        AdManagerProvider.logFallback(this.context, "banner");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemoteAd(RemoteAdCreator delegate) {
        Context context = this.context;
        // Only the context is wrapped, via ObjectWrapper.wrap. The zzq, unit id and V9_2 go across
        // as they are, followed by the fixed 241806000.
        return delegate.newBannerAd(
                ObjectWrapper.wrap(context),
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                241806000
        );
    }

    @Override
    public final Object createAdManager() {
        // The trailing 1 is this factory's fixed value. adManagerCreator must be an E8_2 or the
        // cast throws ClassCastException.
        return ((E8_2) this.adManager.adManagerCreator).y(
                this.context,
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                1
        );
    }
}
