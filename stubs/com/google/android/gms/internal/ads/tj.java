// Stand-in for a Google Mobile Ads internal class (obfuscated tj): holds what it is built from.
package com.google.android.gms.internal.ads;

public class tj {
    public final String a;
    public final ui b;
    public final Object c;
    public final ek d;

    public tj(String p0, ui p1, Object p2, ek p3) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
        this.d = p3;
    }
}
