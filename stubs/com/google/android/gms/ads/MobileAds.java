// Stand-in for Google Mobile Ads' MobileAds (play-services-ads-lite 19.0.1 is served, but the app's GMA
// internals are stand-ins under other names): initialize records that the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    /**
     * Only sets a flag; the SDK starts nothing here.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
