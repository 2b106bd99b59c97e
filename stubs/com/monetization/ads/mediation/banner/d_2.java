// Stand-in for Yandex Mobile Ads mediation banner internals (obfuscated d_2 and its listener a_2; not on the build):
// b hands a loaded banner view to the listener; no ad loads here.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {
    public interface a_2 {
        void onBannerLoaded(View view);
    }

    public static void b(d_2 adapter, View view, a_2 listener) {
        if (listener != null) {
            listener.onBannerLoaded(view);
        }
    }
}
