// Stand-in for a Google Mobile Ads internal class (obfuscated pm).
package com.google.android.gms.internal.ads;

public class pm {
    public pm(Object a, Object b, Object c, int kind) {
    }
}
