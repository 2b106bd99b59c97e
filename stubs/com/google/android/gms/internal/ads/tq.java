// Stand-in for a Google Mobile Ads internal class (obfuscated tq).
package com.google.android.gms.internal.ads;

public class tq {
}
