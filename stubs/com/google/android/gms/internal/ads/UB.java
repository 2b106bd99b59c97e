// Stand-in for a Google Mobile Ads internal class (obfuscated UB): a set provider.
package com.google.android.gms.internal.ads;

public class UB implements SB {
    public java.util.Set<Object> value = new java.util.HashSet<>();

    @Override
    public Object g() {
        return value;
    }
}
