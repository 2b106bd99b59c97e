// Stand-in for a Google Mobile Ads internal class (obfuscated bk).
package com.google.android.gms.internal.ads;

public class bk {
}
