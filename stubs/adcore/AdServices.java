// Stand-in for Google Mobile Ads' internal service registry (obfuscated zzu/zzv): the clock, the overlay
// launcher, the error reporter and the thread util.
package adcore;

import analytics.OverlayLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Object clock = new Object();
    public final Object threadUtil = new Object();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public void g(String tag, Throwable t) {
            android.util.Log.w(tag, t);
        }

        public void h(String tag, Throwable t) {
            android.util.Log.w(tag, t);
        }
    }
}
