// Stand-in for a Google Mobile Ads internal class (obfuscated zzbxu): ad request parcel; w its request string.
package com.google.android.gms.internal.ads;

public class zzbxu {
    public String w;
}
