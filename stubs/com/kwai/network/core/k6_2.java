// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.k6_2 of the shipped build (Kwai is not served): a cache-write progress listener (ExoPlayer's CacheWriter.ProgressListener in Kwai's copy)
package com.kwai.network.core;

public interface k6_2 {
    void a(long requestLength, long bytesCached, long newBytesCached);
}
