// Stand-in for a Google Mobile Ads internal class (obfuscated xe).
package com.google.android.gms.internal.ads;

public class xe {
}
