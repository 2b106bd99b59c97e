// Stand-in for Google Mobile Ads' client logger (minified y4.f_2).
package y4;

import android.util.Log;

public final class f_2 {
    public static void g(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
