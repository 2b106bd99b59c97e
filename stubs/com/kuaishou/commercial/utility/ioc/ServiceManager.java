// Stand-in for the Kwai ad SDK's service locator (com.kuaishou.commercial.utility.ioc.ServiceManager; the SDK is
// not on Maven Central): the SDK is never initialised here, so it holds no context and no services.
package com.kuaishou.commercial.utility.ioc;

import android.content.Context;

public final class ServiceManager {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static <T> T get(Class<T> type) {
        return null;
    }
}
