// Stand-in for Google Mobile Ads InterstitialAd (minified z4.a_2): b(...) load, never fills;
// a() response info, c(callback) full-screen content callback, d(activity) show.
package z4;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    /**
     * This load always fails with no fill, while the real load requests an ad.
     */
    public static void b(Context context, String adUnitId, p4.g request, b_2 callback) {
        p4.NoFill.post(() -> callback.onAdFailedToLoad(p4.NoFill.error()));
    }

    public abstract p4.s_2 a();

    public abstract void c(p4.FullScreenContentCallback callback);

    public abstract void d(Activity activity);
}
