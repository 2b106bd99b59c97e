// Stand-in for a Google Mobile Ads internal class (obfuscated Ce).
package com.google.android.gms.internal.ads;

public class Ce {
}
