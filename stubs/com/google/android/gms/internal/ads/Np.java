// Stand-in for a Google Mobile Ads internal class (obfuscated Np).
package com.google.android.gms.internal.ads;

public class Np {
}
