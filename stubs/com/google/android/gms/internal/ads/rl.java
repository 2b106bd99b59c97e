// Stand-in for a Google Mobile Ads internal class (obfuscated rl): holds what it is built from.
package com.google.android.gms.internal.ads;

public class rl {
    public final Object a;
    public final int b;

    public rl(Object p0, int p1) {
        this.a = p0;
        this.b = p1;
    }
}
