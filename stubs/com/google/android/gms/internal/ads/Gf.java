// Stand-in for a Google Mobile Ads internal class (obfuscated Gf): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Gf {
    public final Object a;
    public final A8_2 b;
    public final w_2 c;
    public final java.util.concurrent.Executor d;

    public Gf(Object p0, A8_2 p1, w_2 p2, java.util.concurrent.Executor p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
