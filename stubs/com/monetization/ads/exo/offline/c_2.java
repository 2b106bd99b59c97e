// Stand-in for Yandex Mobile Ads internals (its ExoPlayer copy) under the obfuscated name com.monetization.ads.exo.offline.c_2 of the shipped build (Yandex is not served): keeps the last item and position it is told of
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.ae1;

public class c_2 {
    public ae1 item;
    public int position;

    public static void a(c_2 target, ae1 item, int position) {
        target.item = item;
        target.position = position;
    }
}
