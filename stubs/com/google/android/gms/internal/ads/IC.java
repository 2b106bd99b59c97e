// Stand-in for a Google Mobile Ads internal class (obfuscated IC): holds the event queue E.
package com.google.android.gms.internal.ads;

public class IC {
    public final zp E = new zp();
}
