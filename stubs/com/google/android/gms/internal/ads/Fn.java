// Stand-in for a Google Mobile Ads internal class (obfuscated Fn): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Fn {
    public final Ku a;
    public final Qc b;
    public final android.content.Context c;
    public final Object d;
    public final android.widget.FrameLayout e;

    public Fn(Ku p0, Qc p1, android.content.Context p2, Object p3, android.widget.FrameLayout p4) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
    }
}
