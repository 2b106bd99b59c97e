// Stand-in for a Google Mobile Ads internal class (obfuscated Ud).
package com.google.android.gms.internal.ads;

public class Ud {
    public void z0(Object value) {
    }
}
