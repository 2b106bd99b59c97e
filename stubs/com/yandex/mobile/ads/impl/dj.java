// Stand-in for Yandex Mobile Ads internals under the obfuscated name com.yandex.mobile.ads.impl.dj of the shipped build (Yandex is not served): a cache-write progress listener (ExoPlayer's CacheWriter.ProgressListener in Yandex's copy)
package com.yandex.mobile.ads.impl;

public class dj {
    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}
