/*
 * Yields an interstitial ad object by one of three routes over final inputs set once in the
 * constructor: a logged "interstitial" AdPlaceholder, RemoteAdCreator.newInterstitialAd, or E8_2.y
 * on the AdManagerProvider's creator. Its request parameters are a T9_2, where the app-open and
 * banner factories hold a V9_2.
 */
package ads.adapter;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.E8_2;
import com.google.android.gms.internal.ads.T9_2;

public final class InterstitialAdFactory extends AdFactory {
    public final Context context;
    public final AdManagerProvider adManager;
    public final zzq adSize;
    public final String adUnitId;
    public final T9_2 adRequestParams;

    public InterstitialAdFactory(
            AdManagerProvider adManager,
            Context context,
            zzq adSize,
            String adUnitId,
            T9_2 adRequestParams
    ) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;
        this.adManager = adManager;
    }

    @Override
    public final Object createAdPlaceholder() {
        AdManagerProvider.logFallback(this.context, "interstitial");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemoteAd(RemoteAdCreator delegate) {
        Context context = this.context;
        // The wrapped context, zzq, unit id, T9_2 and the fixed 241806000 are passed in that
        // order.
        return delegate.newInterstitialAd(
                ObjectWrapper.wrap(context),
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                241806000
        );
    }

    @Override
    public final Object createAdManager() {
        // The T9_2 goes where the other factories pass a V9_2 or null, and the trailing 2 is this
        // factory's fixed value. A creator that is not an E8_2 makes the cast throw.
        return ((E8_2) this.adManager.adManagerCreator).y(
                this.context,
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                2
        );
    }
}
