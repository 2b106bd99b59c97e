// Stand-in for a Google Mobile Ads internal class (obfuscated li): a component holder.
package com.google.android.gms.internal.ads;

public class li {
    public SB.Slot b = new SB.Slot();
}
