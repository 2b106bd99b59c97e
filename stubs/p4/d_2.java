// Stand-in for Google Mobile Ads AdLoader.Builder (minified p4.d_2): b(listener) forNativeAd,
// c(listener) withAdListener, b.z0(options) native ad options, a() build. The built loader never fills.
package p4;

import android.content.Context;

public final class d_2 {
    public final Options b = new Options();
    private AdListener listener;

    public d_2(Context context, String adUnitId) {
    }

    /**
     * Drops onLoaded, so no native ad ever arrives; Google Mobile Ads keeps and calls it.
     */
    public d_2 b(OnNativeAdLoadedListener onLoaded) {
        return this;
    }

    public d_2 c(AdListener adListener) {
        this.listener = adListener;
        return this;
    }

    public Loader a() {
        return new Loader(listener);
    }

    public static final class Options {
        public Object options;

        public void z0(Object nativeAdOptions) {
            this.options = nativeAdOptions;
        }
    }

    /** AdLoader: a(request) loadAd. */
    public static final class Loader {
        private final AdListener listener;

        Loader(AdListener listener) {
            this.listener = listener;
        }

        public void a(Object request) {
            if (listener != null) {
                NoFill.post(() -> listener.onAdFailedToLoad(NoFill.error()));
            }
        }
    }
}
