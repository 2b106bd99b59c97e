// Stand-in for a Google Mobile Ads internal class (obfuscated k7_2): a value source.
package com.google.android.gms.internal.ads;

public class k7_2 {
    public Object value;

    public Object b() {
        return value;
    }
}
