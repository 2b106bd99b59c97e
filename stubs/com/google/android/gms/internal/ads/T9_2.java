// Stand-in for the Google Mobile Ads mediation adapter creator implementation (obfuscated T9_2), a V9_2.
package com.google.android.gms.internal.ads;

public class T9_2 extends V9_2 {
}
