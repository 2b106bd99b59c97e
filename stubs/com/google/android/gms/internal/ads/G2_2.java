// Stand-in for a Google Mobile Ads internal class (obfuscated G2_2).
package com.google.android.gms.internal.ads;

public class G2_2 {
    public int d;
    public String e;
    private final String prefix;
    private final int base;
    private final int step;

    public G2_2(int prefixId, int base, int step) {
        this.prefix = prefixId != Integer.MIN_VALUE ? prefixId + "/" : "";
        this.base = base;
        this.step = step;
        this.d = Integer.MIN_VALUE;
        this.e = "";
    }

    public void c() {
        int next = d == Integer.MIN_VALUE ? base : d + step;
        d = next;
        e = prefix + next;
    }

    public void d() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
