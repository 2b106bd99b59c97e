// Stand-in for a Google Mobile Ads internal class (obfuscated Wh): a component holder.
package com.google.android.gms.internal.ads;

public class Wh {
    public SB.Slot b = new SB.Slot();
}
