// Stand-in for a Google Mobile Ads internal class (obfuscated J5_2).
package com.google.android.gms.internal.ads;

public class J5_2 {
    public Object service;

    public Object r() {
        return service;
    }
}
