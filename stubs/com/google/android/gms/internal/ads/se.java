// Stand-in for a Google Mobile Ads internal class (obfuscated se): the context provider.
package com.google.android.gms.internal.ads;

public class se implements SB {
    public android.content.Context context;

    public android.content.Context a() {
        return context;
    }

    public android.content.Context b() {
        return context;
    }

    @Override
    public Object g() {
        return context;
    }
}
