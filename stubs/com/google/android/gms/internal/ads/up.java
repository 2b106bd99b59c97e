// Stand-in for a Google Mobile Ads internal class (obfuscated up).
package com.google.android.gms.internal.ads;

public class up {
}
