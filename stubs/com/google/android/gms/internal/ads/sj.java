// Stand-in for a Google Mobile Ads internal class (obfuscated sj): holds what it is built from.
package com.google.android.gms.internal.ads;

public class sj {
    public final Object a;
    public final Object b;
    public final Object c;
    public final ui d;

    public sj(Object p0, Object p1, Object p2, ui p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
