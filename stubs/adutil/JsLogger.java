// Stand-in for Google Mobile Ads' internal JS engine logger (obfuscated).
package adutil;

import android.util.Log;

public final class JsLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
