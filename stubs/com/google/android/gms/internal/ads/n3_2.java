// Stand-in for a Google Mobile Ads internal class (obfuscated n3_2).
package com.google.android.gms.internal.ads;

public interface n3_2 {
    java.io.File j_4();
}
