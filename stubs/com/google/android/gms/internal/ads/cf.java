// Stand-in for a Google Mobile Ads internal class (obfuscated cf).
package com.google.android.gms.internal.ads;

public class cf {
    public cf(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
