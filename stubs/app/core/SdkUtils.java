// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SdkUtils {
    /** The SDK keeps some strings encoded; the ones it is handed here are empty, and none is decoded. */
    public static String decode(String encoded) {
        return encoded;
    }

    /** The API key the host app declares in its manifest meta-data, or null. */
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("trustlook_cloud_key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The SDK sends no device id from this stand-in. */
    public static String getDeviceId() {
        return null;
    }
}
