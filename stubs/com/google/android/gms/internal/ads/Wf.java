// Stand-in for a Google Mobile Ads internal class (obfuscated Wf): a component holder.
package com.google.android.gms.internal.ads;

public class Wf {
    public SB.Slot b = new SB.Slot();

    public Object a() {
        return b.g();
    }
}
