// Stand-in for the AnyThink SDK's banner event listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
