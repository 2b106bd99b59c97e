// Stand-in for a Google Mobile Ads internal class (obfuscated d9).
package com.google.android.gms.internal.ads;

public class d9 {
}
