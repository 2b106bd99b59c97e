// Stand-in for the Xiaomi ads (columbus) SDK's native ad: loadAd reports no fill (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd {
    private final String placeId;
    private AdListener listener;
    private String bid;
    private boolean loaded;

    public NativeAd(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setAdEventListener(AdListener listener) {
        this.listener = listener;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Never fetches an ad: it reports NO_FILL to any listener, so loaded stays false and the
     * getters return null or 0, unlike the real SDK's filled ad.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdError(new NativeAdError(NativeAdError.NO_FILL, "no fill: " + placeId));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isVideoAd() {
        return false;
    }

    public VideoController getVideoController() {
        return null;
    }

    public void registerViewForInteraction(View view, List<View> clickViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdChoiceImageUrl() {
        return null;
    }

    public double getAdStarRating() {
        return 0;
    }

    public String getAdCoverImageUrl() {
        return null;
    }

    public com.zeus.gmc.sdk.mobileads.columbus.common.GetappsAppInfo getGetappsAppInfo() {
        return null;
    }
}
