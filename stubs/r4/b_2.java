// Stand-in for Google Mobile Ads AppOpenAd (minified r4.b_2): a(...) load, never fills; c(activity) show;
// e() response info.
package r4;

import android.app.Activity;
import android.content.Context;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, p4.g request, int orientation, a_2 callback) {
        p4.NoFill.post(() -> callback.onAdFailedToLoad(p4.NoFill.error()));
    }

    public abstract void c(Activity activity);

    public abstract p4.s_2 e();
}
