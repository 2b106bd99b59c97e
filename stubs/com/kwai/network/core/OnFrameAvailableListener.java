// Stand-in for the Kwai ad SDK's player OnFrameAvailableListener (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public interface OnFrameAvailableListener {
    void onFrameAvailable(MediaPlayerApi player, int width, int height);
}
