// Stand-in for the Xiaomi ads (columbus) SDK's global entry point (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad;

import android.content.Context;

public final class AdGlobalSdk {
    private static boolean debugOn;
    private static boolean gdprConsent;
    private static String appKey;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setGDPRConsent(boolean consent) {
        gdprConsent = consent;
    }

    public static void initialize(Context context, String key, String secret) {
        appKey = key;
    }
}
