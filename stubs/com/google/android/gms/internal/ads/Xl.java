// Stand-in for a Google Mobile Ads internal class (obfuscated Xl).
package com.google.android.gms.internal.ads;

public class Xl {
}
