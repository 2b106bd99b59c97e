// Stand-in for Firebase Analytics' user-property bundle helper (play-services-measurement internals, names as used in the shipped build)
package analytics;

import android.os.Bundle;

import java.util.List;

public final class AnalyticsUtils {
    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        if (properties != null) {
            for (Object p : properties) {
                bundle.putString(String.valueOf(p), String.valueOf(p));
            }
        }
        return bundle;
    }
}
