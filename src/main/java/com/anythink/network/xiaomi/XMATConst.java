/*
 * Holds the network's firm id and SDK version string, and reads a device system property through a
 * reflected SystemProperties call, caching the result in a static field.
 */
package com.anythink.network.xiaomi;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class XMATConst {

    public static final int NETWORK_FIRM_ID = 81;
    private static String miuiVersionName = "";

    public static String getMIUIVersionName() {
        // A non-empty cached value is returned directly. An empty or null one triggers a new
        // lookup, so a failed read is tried again on the next call.
        if (!TextUtils.isEmpty(miuiVersionName)) {
            return miuiVersionName;
        }
        // The property is read only when Build.MANUFACTURER equals one fixed string. Reflection
        // errors are printed and swallowed.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            try {
                Class<?> clz = Class.forName("android.os.SystemProperties");
                Method get = clz.getMethod("get", String.class);
                miuiVersionName = (String) get.invoke(clz, "ro.miui.ui.version.name");
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        return miuiVersionName;
    }

    public static String getNetworkVersion() {
        return "3.2.9.0";
    }
}
