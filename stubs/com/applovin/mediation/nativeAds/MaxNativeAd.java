// Stand-in for AppLovin MAX's native ad (AppLovin SDK not on the class path; no ad fills): whether it was clicked.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public boolean clicked;
}
