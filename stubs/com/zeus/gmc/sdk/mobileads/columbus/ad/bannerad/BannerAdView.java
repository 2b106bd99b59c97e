// Stand-in for the Xiaomi ads (columbus) SDK's banner view: loadAd reports no fill (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private String placeId;
    private AdSize adSize;
    private boolean webViewAllowed;
    private BannerAdListener listener;
    private String bid;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setWebViewAllowed(boolean allowed) {
        webViewAllowed = allowed;
    }

    public void setAdEventListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Reports NO_FILL at once and fetches nothing, unlike the real SDK, which requests an ad and
     * may report onAdLoaded.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdError(new BannerAdError(BannerAdError.NO_FILL, "no fill: " + placeId));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
