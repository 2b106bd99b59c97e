// Stand-in for a Google Mobile Ads internal class (obfuscated ji).
package com.google.android.gms.internal.ads;

public class ji {
}
