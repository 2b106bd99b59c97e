// Stand-in for a Google Mobile Ads internal class (obfuscated bm).
package com.google.android.gms.internal.ads;

public class bm {
}
