// Stand-in for a Google Mobile Ads internal class (obfuscated Wl): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Wl {
    public final android.content.Context a;
    public final android.content.Context b;
    public final Object c;
    public final Ud d;
    public app.callback.ResultCallback e;

    public Wl(android.content.Context p0, android.content.Context p1, Object p2, Ud p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
