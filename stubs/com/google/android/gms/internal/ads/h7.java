// Stand-in for a Google Mobile Ads internal class (obfuscated h7).
package com.google.android.gms.internal.ads;

public class h7 {
}
