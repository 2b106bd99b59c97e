// Stand-in for a Google Mobile Ads internal class (obfuscated hg): a value source.
package com.google.android.gms.internal.ads;

public class hg {
    public Object value;

    public Object a() {
        return value;
    }
}
