// Stand-in for the Google Mobile Ads ad initiater enum (obfuscated R5_2).
package com.google.android.gms.internal.ads;

public enum R5_2 {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
