// Stand-in for a Google Mobile Ads internal class (obfuscated Bl): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Bl {
    public final android.content.Context a;
    public final xe b;
    public final we c;
    public final rl d;
    public final Qc e;
    public final c7_2 f;

    public Bl(android.content.Context p0, xe p1, we p2, rl p3, Qc p4, c7_2 p5) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
        this.f = p5;
    }
}
