// Stand-in for a Google Mobile Ads internal class (obfuscated we).
package com.google.android.gms.internal.ads;

public class we {
}
