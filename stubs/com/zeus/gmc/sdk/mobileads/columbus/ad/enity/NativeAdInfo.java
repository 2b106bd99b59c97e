// Stand-in for the Xiaomi Mi Ads SDK's native ad info (not on the build).
package com.zeus.gmc.sdk.mobileads.columbus.ad.enity;

public class NativeAdInfo {
}
