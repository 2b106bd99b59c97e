// Stand-in for a Google Mobile Ads internal class (obfuscated r4_2): the banner container holder.
package com.google.android.gms.internal.ads;

public class r4_2 {
    public Object u;
}
