// Stand-in for a Google Mobile Ads internal class (obfuscated Lp): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Lp {
    public final int a;
    public final Qc b;
    public final ej c;
    public final Object d;
    public final boolean e;

    public Lp(int p0, Qc p1, ej p2, Object p3, boolean p4) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
    }
}
