// Stand-in for a Google Mobile Ads internal class (obfuscated be): the source of an ae event.
package com.google.android.gms.internal.ads;

public class be {
}
