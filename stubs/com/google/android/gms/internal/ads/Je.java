// Stand-in for a Google Mobile Ads internal class (obfuscated Je).
package com.google.android.gms.internal.ads;

public class Je {
}
