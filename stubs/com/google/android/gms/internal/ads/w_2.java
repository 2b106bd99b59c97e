// Stand-in for a Google Mobile Ads internal class (obfuscated w_2).
package com.google.android.gms.internal.ads;

public class w_2 {
}
