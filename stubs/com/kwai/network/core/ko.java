// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.ko of the shipped build (Kwai is not served): a cache writer that keeps the progress it is told of
package com.kwai.network.core;

public class ko {
    public long bytesCached;

    public static void b(ko target, long requestLength, long bytesCached, long newBytesCached) {
        target.bytesCached = bytesCached;
    }
}
