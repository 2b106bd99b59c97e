// Stand-in for a Google Mobile Ads internal class (obfuscated P_2).
package com.google.android.gms.internal.ads;

public final class P_2 {
    public static void W(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
