// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.tr of the shipped build (AppLovin is not on the build): b releases an ad view
package com.applovin.impl;

import com.applovin.impl.adview.b_2;

public final class tr {
    public static void b(b_2 adView) {
    }
}
