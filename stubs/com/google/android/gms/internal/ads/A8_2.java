// Stand-in for a Google Mobile Ads internal class (obfuscated A8_2).
package com.google.android.gms.internal.ads;

public class A8_2 {
}
