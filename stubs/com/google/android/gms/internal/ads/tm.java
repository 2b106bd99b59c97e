// Stand-in for a Google Mobile Ads internal class (obfuscated tm): holds what it is built from.
package com.google.android.gms.internal.ads;

public class tm {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public tm(Object p0, Object p1, Object p2, Object p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
