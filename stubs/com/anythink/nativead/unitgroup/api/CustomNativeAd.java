// Stand-in for the AnyThink SDK's native ad base (com.anythink; the SDK is not on Maven Central)
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

public abstract class CustomNativeAd extends BaseAd {
    private String iconImageUrl;
    private String title;
    private String descriptionText;
    private String callToActionText;
    private String adChoiceIconUrl;
    private double starRating;
    private String mainImageUrl;
    private ATAdAppInfo adAppInfo;

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void clear(View view) {
    }

    public void destroy() {
    }

    public double getVideoDuration() {
        return 0;
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void setVideoMute(boolean mute) {
    }

    public void prepare(View view, ATNativePrepareInfo info) {
    }

    public final void setIconImageUrl(String url) {
        iconImageUrl = url;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescriptionText(String text) {
        descriptionText = text;
    }

    public final void setCallToActionText(String text) {
        callToActionText = text;
    }

    public final void setAdChoiceIconUrl(String url) {
        adChoiceIconUrl = url;
    }

    public final void setStarRating(double rating) {
        starRating = rating;
    }

    public final void setMainImageUrl(String url) {
        mainImageUrl = url;
    }

    public final void setAdAppInfo(ATAdAppInfo info) {
        adAppInfo = info;
    }

    /**
     * These four notify methods have empty bodies in this stub, so no video, click or impression
     * event reaches any listener, whereas AnyThink's CustomNativeAd forwards each one to its
     * registered native event listener.
     */
    public final void notifyAdVideoStart() {
    }

    public final void notifyAdVideoEnd() {
    }

    public final void notifyAdClicked() {
    }

    public final void notifyAdImpression() {
    }
}
