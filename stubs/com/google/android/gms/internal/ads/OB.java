// Stand-in for the Google Mobile Ads dependency factory interface (obfuscated OB), a provider.
package com.google.android.gms.internal.ads;

public interface OB extends NB {
}
