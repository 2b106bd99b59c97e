// Stand-in for the Google Mobile Ads remote client API (IClientApi): the ad manager makers the factories call.
package ads.adapter;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.V9_2;

public interface RemoteAdCreator {
    Object newBannerAd(IObjectWrapper context, zzq adSize, String adUnitId, V9_2 adapterCreator, int version);

    Object newInterstitialAd(IObjectWrapper context, zzq adSize, String adUnitId, V9_2 adapterCreator, int version);

    Object newAppOpenAd(IObjectWrapper context, zzq adSize, String adUnitId, V9_2 adapterCreator, int version);

    Object newSearchAd(IObjectWrapper context, zzq adSize, String adUnitId, int version);
}
