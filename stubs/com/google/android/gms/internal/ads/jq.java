// Stand-in for a Google Mobile Ads internal class (obfuscated jq): the ad task names.
package com.google.android.gms.internal.ads;

public enum jq {
    GENERATE_SIGNALS
}
