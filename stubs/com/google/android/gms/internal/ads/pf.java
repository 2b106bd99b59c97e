// Stand-in for a Google Mobile Ads internal class (obfuscated pf).
package com.google.android.gms.internal.ads;

public class pf {
    public fe n;
}
