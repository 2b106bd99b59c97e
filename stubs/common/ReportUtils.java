// Stand-in for Xiaomi OT-PubSub analytics SDK's context holder (the SDK is not on Maven Central; names as used in the shipped build)
package common;

import android.content.Context;

public final class ReportUtils {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }
}
