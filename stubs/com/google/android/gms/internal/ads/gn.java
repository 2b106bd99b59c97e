// Stand-in for a Google Mobile Ads internal class (obfuscated gn): a component holder.
package com.google.android.gms.internal.ads;

public class gn {
    public SB.Slot b = new SB.Slot();
}
