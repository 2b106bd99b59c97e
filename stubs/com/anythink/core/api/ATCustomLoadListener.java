// Stand-in for the AnyThink SDK's adapter load listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(BaseAd... ads);

    void onAdLoadError(String code, String message);
}
