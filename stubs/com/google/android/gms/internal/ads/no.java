// Stand-in for a Google Mobile Ads internal class (obfuscated no): holds what it is built from.
package com.google.android.gms.internal.ads;

public class no {
    public final Object a;
    public final android.content.pm.PackageInfo b;
    public final android.content.Context c;
    public final bk d;

    public no(Object p0, android.content.pm.PackageInfo p1, android.content.Context p2, bk p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
