// Stand-in for the Kwai ad SDK's logger (obfuscated, not served): a(tag, message) logs.
package com.kwai.network.core;

import android.util.Log;

public final class ac {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
