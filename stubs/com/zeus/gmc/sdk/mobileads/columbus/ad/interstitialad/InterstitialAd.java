// Stand-in for the Xiaomi ads (columbus) SDK's interstitial ad: loadAd reports no fill (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

import android.content.Context;

public class InterstitialAd {
    private final String placeId;
    private InterstitialAdListener listener;
    private String bid;

    public InterstitialAd(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setAdEventListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdError(new InterstitialAdError(InterstitialAdError.NO_FILL, "no fill: " + placeId));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void registerViewForInteraction() {
    }

    public void destroy() {
    }
}
