// Stand-in for a Google Mobile Ads internal class (obfuscated zj).
package com.google.android.gms.internal.ads;

public class zj {
}
