// Stand-in for OT-PubSub's LogUtil as merged under an obfuscated Glide name (com.bumptech.glide.d_2; not a Glide class): b = log on, d = debug log, e = quick upload
package com.bumptech.glide;

import android.util.Log;

public final class d_2 {
    public static boolean b;
    public static boolean d;
    public static boolean e;

    public static void g() {
        b = d;
    }

    public static void a(String tag, String message) {
        if (b) Log.d(tag, message);
    }

    public static void b(String tag, String message, int level) {
        if (b) Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
