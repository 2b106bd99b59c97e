// Stand-in for a Google Mobile Ads internal class (obfuscated Ek).
package com.google.android.gms.internal.ads;

public class Ek {
    public boolean F;
}
