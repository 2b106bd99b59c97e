// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated V9_2).
package com.google.android.gms.internal.ads;

public class V9_2 {
}
