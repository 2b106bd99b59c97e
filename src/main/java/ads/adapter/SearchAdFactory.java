/*
 * Yields a search ad object from four inputs and no request-parameter object, by one of three
 * routes. The routes are a logged "search" AdPlaceholder, a RemoteAdCreator.newSearchAd call, or
 * an E8_2.y call on the AdManagerProvider's creator.
 */
package ads.adapter;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.E8_2;

public final class SearchAdFactory extends AdFactory {
    public final Context context;
    public final AdManagerProvider adManager;
    public final zzq adSize;
    public final String adUnitId;

    public SearchAdFactory(
            AdManagerProvider adManager,
            Context context,
            zzq adSize,
            String adUnitId
    ) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }

    @Override
    public final Object createAdPlaceholder() {
        AdManagerProvider.logFallback(this.context, "search");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemoteAd(RemoteAdCreator delegate) {
        // newSearchAd takes one argument fewer than the other factories' delegate calls, because
        // no request parameters are held here.
        return delegate.newSearchAd(
                ObjectWrapper.wrap(this.context),
                this.adSize,
                this.adUnitId,
                241806000
        );
    }

    @Override
    public final Object createAdManager() {
        // null fills the slot where the other factories pass their request parameters, and the
        // trailing fixed value is 3.
        return ((E8_2) this.adManager.adManagerCreator).y(
                this.context,
                this.adSize,
                this.adUnitId,
                null,
                3
        );
    }
}
