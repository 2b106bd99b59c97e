/*
 * Yields an app-open ad object from one set of inputs by one of three routes: a logged
 * AdPlaceholder, a RemoteAdCreator call or an E8_2 call. The constructor sets every field once and
 * all are final, so each route sees the same context, zzq, unit id and V9_2.
 */
package ads.adapter;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.E8_2;
import com.google.android.gms.internal.ads.V9_2;

public final class AppOpenAdFactory extends AdFactory {
    public final Context context;
    public final AdManagerProvider adManager;
    public final zzq adSize;
    public final String adUnitId;
    public final V9_2 adRequestParams;

    public AppOpenAdFactory(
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
        AdManagerProvider.logFallback(this.context, "app_open");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemoteAd(RemoteAdCreator delegate) {
        // The context goes across as an IObjectWrapper from ObjectWrapper.wrap. The literal
        // 241806000 is passed along as given.
        return delegate.newAppOpenAd(
                ObjectWrapper.wrap(this.context),
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                241806000
        );
    }

    @Override
    public final Object createAdManager() {
        // Casting to E8_2 throws ClassCastException for any other creator type. The trailing 4 is
        // this factory's fixed value. The banner, interstitial and search factories pass 1, 2 and
        // 3 in that place.
        return ((E8_2) this.adManager.adManagerCreator).y(
                this.context,
                this.adSize,
                this.adUnitId,
                this.adRequestParams,
                4
        );
    }
}
