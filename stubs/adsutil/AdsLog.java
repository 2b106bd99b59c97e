// Stands in for Google Mobile Ads' internal client logger (com.google.android.gms.ads.internal.util.client, obfuscated).
package adsutil;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
