// Stand-in for a Google Mobile Ads internal class (obfuscated fm).
package com.google.android.gms.internal.ads;

public class fm {
}
