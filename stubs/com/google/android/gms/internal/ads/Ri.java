// Stand-in for a Google Mobile Ads internal class (obfuscated Ri): a loaded item handed back to its listener.
package com.google.android.gms.internal.ads;

public interface Ri {
}
