// Stand-in for a Google Mobile Ads internal class (obfuscated Ni): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Ni {
    public final Lj a;
    public final zj b;
    public final pf c;
    public final ji d;

    public Ni(Lj p0, zj p1, pf p2, ji p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
