// Stand-in for a Google Mobile Ads internal class (obfuscated Qh).
package com.google.android.gms.internal.ads;

public class Qh {
}
