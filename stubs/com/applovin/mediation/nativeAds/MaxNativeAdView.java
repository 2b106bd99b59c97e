// Stand-in for AppLovin MAX's native ad view (AppLovin SDK not on the class path): b(ad, view) is its
// obfuscated click hook, which marks the ad clicked.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
        ad.clicked = true;
    }
}
