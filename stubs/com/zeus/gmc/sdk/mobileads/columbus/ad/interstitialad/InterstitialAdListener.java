// Stand-in for the Xiaomi ads (columbus) SDK's interstitial listener (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

public interface InterstitialAdListener {
    void onAdError(InterstitialAdError error);

    void onAdLoaded();

    void onLoggingImpression();

    void onAdClicked();

    void onAdClosed();
}
