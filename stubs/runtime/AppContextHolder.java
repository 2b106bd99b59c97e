// Stand-in for Firebase's DirectBootUtils (renamed runtime.AppContextHolder here): the device-protected storage context of an app.
package runtime;

import android.content.Context;

public final class AppContextHolder {
    public static Context from(Context context) {
        Context app = context.getApplicationContext();
        Context base = app != null ? app : context;
        return base.isDeviceProtectedStorage() ? base : base.createDeviceProtectedStorageContext();
    }
}
