// Stand-in for a Google Mobile Ads internal class (obfuscated ue): a component holder.
package com.google.android.gms.internal.ads;

public class ue {
    public SB.Slot b = new SB.Slot();
}
