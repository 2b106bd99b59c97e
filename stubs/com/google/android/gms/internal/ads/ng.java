// Stand-in for a Google Mobile Ads internal class (obfuscated ng): holds what it is built from.
package com.google.android.gms.internal.ads;

public class ng {
    public final Lg a;
    public final Object b;
    public final java.util.concurrent.ScheduledExecutorService c;
    public final Qc d;
    public final String e;

    public ng(Lg p0, Object p1, java.util.concurrent.ScheduledExecutorService p2, Qc p3, String p4) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
    }
}
