// Stand-in for a Google Mobile Ads internal class (obfuscated PB).
package com.google.android.gms.internal.ads;

public class PB implements NB {
    private final Object value;

    private PB(Object value) {
        this.value = value;
    }

    public static PB a(Object value) {
        return new PB(value);
    }

    public static PB b(Object value) {
        return new PB(value);
    }

    @Override
    public Object g() {
        return value;
    }
}
