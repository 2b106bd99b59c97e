// Stand-in for a Google Mobile Ads internal class (obfuscated Ee).
package com.google.android.gms.internal.ads;

public class Ee {
}
