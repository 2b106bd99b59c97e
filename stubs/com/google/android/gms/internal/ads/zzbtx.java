// Stand-in for a Google Mobile Ads internal class (obfuscated zzbtx): the overlay host holding its context a.
package com.google.android.gms.internal.ads;

public class zzbtx {
    public android.content.Context a;
}
