// Stand-in for a Google Mobile Ads internal class (obfuscated sm): holds what it is built from.
package com.google.android.gms.internal.ads;

public class sm {
    public final android.content.Context a;
    public final Object b;

    public sm(android.content.Context p0, Object p1) {
        this.a = p0;
        this.b = p1;
    }
}
