// Stand-in for a Google Mobile Ads internal class (obfuscated Kt): a constant holder.
package com.google.android.gms.internal.ads;

public final class Kt {
    public static int a;
}
