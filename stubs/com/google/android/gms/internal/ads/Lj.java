// Stand-in for a Google Mobile Ads internal class (obfuscated Lj).
package com.google.android.gms.internal.ads;

public class Lj {
}
