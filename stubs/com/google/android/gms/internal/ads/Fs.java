// Stand-in for the Google Mobile Ads provider null check (obfuscated Fs.v).
package com.google.android.gms.internal.ads;

public final class Fs {
    public static Object v(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
