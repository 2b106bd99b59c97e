// Stand-in helper for Google Mobile Ads (minified p4): every load ends in "no fill", reported on the main thread.
package p4;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static n_2 error() {
        return new n_2(3, "No fill.");
    }
}
