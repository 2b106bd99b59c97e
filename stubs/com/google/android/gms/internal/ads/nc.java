// Stand-in for a Google Mobile Ads internal class (obfuscated nc): a component holder.
package com.google.android.gms.internal.ads;

public class nc implements SB {
    public SB.Slot b = new SB.Slot();
    public SB.Slot c = new SB.Slot();

    @Override
    public Object g() {
        return b.g();
    }
}
