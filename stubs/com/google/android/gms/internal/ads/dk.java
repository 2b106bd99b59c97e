// Stand-in for a Google Mobile Ads internal class (obfuscated dk): an event source.
package com.google.android.gms.internal.ads;

public class dk {
}
