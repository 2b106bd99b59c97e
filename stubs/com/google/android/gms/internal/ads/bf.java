// Stand-in for a Google Mobile Ads internal class (obfuscated bf): the attribution reporter holder: the context a and the reporters h and i.
package com.google.android.gms.internal.ads;

public class bf {
    public android.content.Context a;
    public mb_2 h;
    public mb_2 i;
}
