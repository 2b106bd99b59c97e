// Stand-in for a Google Mobile Ads internal class (obfuscated ia_2).
package com.google.android.gms.internal.ads;

public class ia_2 {
    public final aa_2 callback;

    public ia_2(aa_2 callback) {
        this.callback = callback;
    }
}
