// Stand-in for a Google Mobile Ads internal class (obfuscated p4_2): the click-signal failure.
package com.google.android.gms.internal.ads;

public class p4_2 extends Exception {
}
