// Stand-in for a Google Mobile Ads event source (obfuscated hk).
package com.google.android.gms.internal.ads;

public class hk {
}
