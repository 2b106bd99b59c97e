// Stand-in for a Google Mobile Ads internal class (obfuscated c7_2): holds what it is built from.
package com.google.android.gms.internal.ads;

public class c7_2 {
    public final int a;

    public c7_2(int p0) {
        this.a = p0;
    }
}
