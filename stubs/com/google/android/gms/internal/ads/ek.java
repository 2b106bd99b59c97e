// Stand-in for a Google Mobile Ads internal class (obfuscated ek).
package com.google.android.gms.internal.ads;

public class ek {
}
