// Stand-in for Firebase Crashlytics' worker checks (not served), under the obfuscated name as used: b = the check
// that a blocking call runs off the main thread.
package m6;

import android.os.Looper;

public class d_2 {
    public static void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("blocking call on the main thread");
    }
}
