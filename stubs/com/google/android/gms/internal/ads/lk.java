// Stand-in for a Google Mobile Ads internal class (obfuscated lk).
package com.google.android.gms.internal.ads;

public class lk implements SB {
    private final Object source;

    public lk(Object source, int kind) {
        this.source = source;
    }

    public android.content.Context a() {
        Object value = source instanceof SB ? ((SB) source).g() : source;
        return (android.content.Context) value;
    }

    @Override
    public Object g() {
        return a();
    }
}
