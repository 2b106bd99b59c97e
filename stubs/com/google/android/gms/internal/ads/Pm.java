// Stand-in for a Google Mobile Ads internal class (obfuscated Pm).
package com.google.android.gms.internal.ads;

public class Pm {
    public Pm(Object a, Object b, Object c, int kind) {
    }
}
