// Stand-in for Xiaomi OT-PubSub analytics SDK's preference helper (the SDK is not on Maven Central; names as used in the shipped build)
package util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExceptionLogger {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static void initPrefs() {
        if (prefs == null) {
            prefs = common.ReportUtils.appContext.getSharedPreferences("pubsub_sdk", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public static void putString(String key, String value) {
        initPrefs();
        editor.putString(key, value).apply();
    }
}
