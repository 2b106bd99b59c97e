// Stand-in for the Google Mobile Ads client API holder: the local ad manager creator and the fallback log.
package ads.adapter;

import android.content.Context;
import android.util.Log;

public final class AdManagerProvider {
    public Object adManagerCreator;

    public AdManagerProvider(Object adManagerCreator) {
        this.adManagerCreator = adManagerCreator;
    }

    public static void logFallback(Context context, String tag) {
        Log.d("Ads", "Fallback to a placeholder ad manager for " + tag);
    }
}
