// Stand-in for a Google Mobile Ads internal class (obfuscated Bm): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Bm {
    public final ve a;
    public final Qc b;
    public final Lp c;
    public final Np d;
    public final Cj e;

    public Bm(ve p0, Qc p1, Lp p2, Np p3, Cj p4) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
    }
}
