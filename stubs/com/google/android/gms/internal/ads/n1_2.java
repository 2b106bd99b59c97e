// Stand-in for a Google Mobile Ads internal class (obfuscated n1_2).
package com.google.android.gms.internal.ads;

public class n1_2 {
    public String a;
    public String m;
    public int e;
    public int d;
    public int D;
    public java.util.List<byte[]> n;

    public void b(String mimeType) {
        m = mimeType;
    }
}
