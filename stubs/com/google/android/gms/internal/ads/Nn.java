// Stand-in for a Google Mobile Ads internal class (obfuscated Nn): holds what it is built from.
package com.google.android.gms.internal.ads;

public class Nn {
    public final android.content.Context a;
    public final Lc b;
    public final java.util.concurrent.ScheduledExecutorService c;
    public final Qc d;

    public Nn(android.content.Context p0, Lc p1, java.util.concurrent.ScheduledExecutorService p2, Qc p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
