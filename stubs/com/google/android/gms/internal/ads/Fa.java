// Stand-in for a Google Mobile Ads internal class (obfuscated Fa).
package com.google.android.gms.internal.ads;

public class Fa {
    public final aa_2 callback;

    public Fa(aa_2 callback) {
        this.callback = callback;
    }
}
