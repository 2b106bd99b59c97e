// Stand-in for a Google Mobile Ads internal class (obfuscated Lg).
package com.google.android.gms.internal.ads;

public class Lg {
}
