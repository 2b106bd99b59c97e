// Stand-in for a Google Mobile Ads internal class (obfuscated fg): holds what it is built from.
package com.google.android.gms.internal.ads;

public class fg {
    public final Object a;
    public final gg b;
    public final Object c;
    public final String d;

    public fg(Object p0, gg p1, Object p2, String p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
