// Stand-in for the Xiaomi ads (columbus) SDK's banner listener (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public interface BannerAdListener {
    void onAdLoaded(int width, int height);

    void onLoggingImpression();

    void onAdError(BannerAdError error);

    void onAdClicked();

    void onAdClosed();
}
