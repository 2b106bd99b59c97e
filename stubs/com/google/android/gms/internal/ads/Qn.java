// Stand-in for a Google Mobile Ads internal class (obfuscated Qn): a provider.
package com.google.android.gms.internal.ads;

public class Qn implements SB {
    public Object value;

    @Override
    public Object g() {
        return value;
    }
}
