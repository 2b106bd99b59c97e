// Stand-in for a Google Mobile Ads internal class (obfuscated nm): holds what it is built from.
package com.google.android.gms.internal.ads;

public class nm {
    public final int a;
    public final android.content.Context b;
    public final Object c;

    public nm(int p0, android.content.Context p1, Object p2) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
    }
}
