// Stand-in for a Google Mobile Ads internal class (obfuscated f0_2).
package com.google.android.gms.internal.ads;

public interface f0_2 {
    void e(V1_2 format);
}
