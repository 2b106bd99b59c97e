// Stand-in for the AnyThink SDK's ATSDK entry point: only the network log switch (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public final class ATSDK {
    private static boolean networkLogDebug;

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }
}
