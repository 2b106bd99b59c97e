// Stand-in for a Google Mobile Ads internal class (obfuscated We): a component holder.
package com.google.android.gms.internal.ads;

public class We {
    public Object b;

    public Object a() {
        return b;
    }
}
