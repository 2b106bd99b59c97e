// Stand-in for the Kwai ad SDK's log helper (com.kwai.network.core; the SDK is not on Maven Central): only the calls used.
package com.kwai.network.core;

import android.util.Log;

public final class Log2 {
    public static void logThrowable(Throwable throwable) {
        Log.w("Kwai", throwable);
    }

    public static void logMessage(String tag, String message) {
        Log.w(tag, message);
    }
}
