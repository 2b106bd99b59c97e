// Stand-in for a Google Mobile Ads internal class (obfuscated Cj).
package com.google.android.gms.internal.ads;

public class Cj {
}
