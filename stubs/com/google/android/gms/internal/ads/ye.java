// Stand-in for a Google Mobile Ads internal class (obfuscated ye): a provider.
package com.google.android.gms.internal.ads;

public class ye implements SB {
    public Object value;

    @Override
    public Object g() {
        return value;
    }
}
