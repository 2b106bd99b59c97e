// Stand-in for the AnyThink SDK's interstitial event listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();
}
