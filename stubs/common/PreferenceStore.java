// Stand-in for Xiaomi OT-PubSub analytics SDK's preference holder (the SDK is not on Maven Central; names as used in the shipped build)
package common;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences preferences;

    public static void init() {
        if (preferences == null && ReportUtils.appContext != null) {
            preferences = ReportUtils.appContext.getSharedPreferences("pubsub_prefs", Context.MODE_PRIVATE);
        }
    }
}
