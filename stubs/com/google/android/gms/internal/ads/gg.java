// Stand-in for a Google Mobile Ads internal class (obfuscated gg).
package com.google.android.gms.internal.ads;

public class gg {
}
