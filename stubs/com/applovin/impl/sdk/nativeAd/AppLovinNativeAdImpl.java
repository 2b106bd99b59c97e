// Stand-in for AppLovin SDK internals under the obfuscated name AppLovinNativeAdImpl.x of the shipped build (AppLovin is not on the build): the default response reader
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public final class AppLovinNativeAdImpl {
    public static Object x(tl response) {
        return response;
    }
}
