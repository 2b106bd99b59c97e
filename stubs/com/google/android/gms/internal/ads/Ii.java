// Stand-in for a Google Mobile Ads internal class (obfuscated Ii).
package com.google.android.gms.internal.ads;

public class Ii {
    public Ii(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }

    public Object b() {
        return this;
    }
}
