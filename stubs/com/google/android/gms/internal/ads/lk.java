// Stand-in for a Google Mobile Ads internal class (obfuscated lk).
package com.google.android.gms.internal.ads;

public class lk {
    public lk(Object a, int kind) {
    }
}
