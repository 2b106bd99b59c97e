// Stand-in for a Google Mobile Ads internal class (obfuscated ve).
package com.google.android.gms.internal.ads;

public class ve {
}
