// Stand-in for the AnyThink SDK's ATSDK entry point: init records the app id; the network log switch
// (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static String appId;
    private static boolean networkLogDebug;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }
}
