// Stand-in for a Google Mobile Ads internal class (obfuscated V1_2).
package com.google.android.gms.internal.ads;

public class V1_2 {
    public String a;
    public String m;
    public int e;
    public int d;
    public int E;
    public java.util.List<byte[]> o;

    public V1_2(n1_2 builder) {
        a = builder.a;
        m = builder.m;
        e = builder.e;
        d = builder.d;
        E = builder.D;
        o = builder.n;
    }
}
