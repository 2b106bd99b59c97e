// Stand-in for a Google Mobile Ads internal class (obfuscated Ku).
package com.google.android.gms.internal.ads;

public class Ku {
}
