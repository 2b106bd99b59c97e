// Stand-in for the Google Mobile Ads dependency provider interface (obfuscated NB): g() yields the value.
package com.google.android.gms.internal.ads;

public interface NB extends SB {
    Object g();

    static Object b(Object provider) {
        return provider;
    }
}
