// Stand-in for a Google Mobile Ads internal class (obfuscated sz).
package com.google.android.gms.internal.ads;

public class sz {
    public static final sz L = new sz();
}
