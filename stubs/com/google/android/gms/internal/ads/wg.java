// Stand-in for a Google Mobile Ads internal class (obfuscated wg): a value source.
package com.google.android.gms.internal.ads;

public class wg {
    public Object value;

    public Object a() {
        return value;
    }
}
