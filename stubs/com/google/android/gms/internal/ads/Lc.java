// Stand-in for a Google Mobile Ads internal class (obfuscated Lc).
package com.google.android.gms.internal.ads;

public class Lc {
}
