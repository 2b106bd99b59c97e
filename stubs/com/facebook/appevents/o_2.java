// Stand-in for a merged helper of the shipped build under an obfuscated Facebook name (com.facebook.appevents.o_2): a(key) reads a system property, as OT-PubSub's SystemProperties.get does
package com.facebook.appevents;

import java.lang.reflect.Method;

public final class o_2 {
    public static String a(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable t) {
            return "";
        }
    }
}
