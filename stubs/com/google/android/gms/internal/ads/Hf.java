// Stand-in for a Google Mobile Ads internal class (obfuscated Hf): a component holder.
package com.google.android.gms.internal.ads;

public class Hf {
    public SB.Slot b = new SB.Slot();
}
