// Stand-in for a Google Mobile Ads internal class (obfuscated la_2).
package com.google.android.gms.internal.ads;

public class la_2 {
    public Object n;
    public Object z;
}
