// Stand-in for a Google Mobile Ads internal class (obfuscated x_2): an adapter; b holds the IC.
package com.google.android.gms.internal.ads;

public class x_2 {
    public B b = new B();

    public static final class B {
        public IC n = new IC();
    }
}
