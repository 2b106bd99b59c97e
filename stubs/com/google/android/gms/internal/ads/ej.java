// Stand-in for a Google Mobile Ads internal class (obfuscated ej).
package com.google.android.gms.internal.ads;

public class ej {
}
