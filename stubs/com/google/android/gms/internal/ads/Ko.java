// Stand-in for a Google Mobile Ads internal class (obfuscated Ko): a component holder.
package com.google.android.gms.internal.ads;

public class Ko implements SB {
    public SB.Slot b = new SB.Slot();

    @Override
    public Object g() {
        return b.g();
    }
}
