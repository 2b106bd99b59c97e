// Stand-in for Yandex Mobile Ads internals (its ExoPlayer copy) under the obfuscated name com.monetization.ads.exo.offline.e_2 of the shipped build (Yandex is not served): a download that keeps the progress it is told of
package com.monetization.ads.exo.offline;

public class e_2 {
    public long bytesCached;

    public static void a(e_2 target, long requestLength, long bytesCached, long newBytesCached) {
        target.bytesCached = bytesCached;
    }
}
