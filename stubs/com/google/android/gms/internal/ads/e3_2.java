// Stand-in for a Google Mobile Ads internal class (obfuscated e3_2): a queued entry.
package com.google.android.gms.internal.ads;

public class e3_2 {
}
