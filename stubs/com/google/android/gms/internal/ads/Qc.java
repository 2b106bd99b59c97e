// Stand-in for a Google Mobile Ads executor service holder (obfuscated Qc).
package com.google.android.gms.internal.ads;

public class Qc {
}
