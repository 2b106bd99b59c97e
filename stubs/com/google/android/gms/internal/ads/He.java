// Stand-in for a Google Mobile Ads internal class (obfuscated He).
package com.google.android.gms.internal.ads;

public class He {
}
