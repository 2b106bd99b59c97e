// Stand-in for Xiaomi OT-PubSub analytics SDK's network-access settings (the SDK is not on Maven Central; names as used in the shipped build)
package app.pubsub;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AnalyticsSettings {
    public static volatile boolean enabled;
    public static volatile boolean written;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static File dir;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void initialize(SimplifiedAppStore store) {
        Context context = common.ReportUtils.appContext;
        if (context != null) {
            dir = new File(context.getFilesDir(), "pubsub");
        }
    }

    public static File getDir() {
        return dir;
    }
}
