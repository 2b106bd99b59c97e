// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener (its minified name is not used by the app).
package p4;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(Object nativeAd);
}
