// Stand-in for a Google Mobile Ads internal class (obfuscated M_2).
package com.google.android.gms.internal.ads;

public interface M_2 {
    f0_2 i(int id, int type);
}
