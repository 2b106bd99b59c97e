// Stand-in for Google Mobile Ads NativeAdOptionsParcel (zzbhk), as the app builds it.
package com.google.android.gms.internal.ads;

/**
 * Keeps the eleven native ad options exactly as the constructor receives them, with no checks or
 * defaults; unlike the library's parcel class, this stub cannot be written to a Parcel.
 */
public final class zzbhk {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean enableCustomClickGesture;
    public final int tapsAllowed;

    public zzbhk(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean enableCustomClickGesture, int tapsAllowed) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.enableCustomClickGesture = enableCustomClickGesture;
        this.tapsAllowed = tapsAllowed;
    }
}
