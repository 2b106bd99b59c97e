// Stand-in for the Xiaomi ads (columbus) SDK's banner sizes (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public enum AdSize {
    BANNER, FULL_BANNER, LEADERBOARD, MEDIUM_RECTANGLE, LARGE_BANNER
}
