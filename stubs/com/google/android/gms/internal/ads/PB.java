// Stand-in for a Google Mobile Ads internal class (obfuscated PB).
package com.google.android.gms.internal.ads;

public class PB implements NB {
    public final Object a;

    private PB(Object value) {
        this.a = value;
    }

    public static PB a(Object value) {
        return new PB(value);
    }

    public static PB b(Object value) {
        return new PB(value);
    }

    @Override
    public Object g() {
        return a;
    }
}
