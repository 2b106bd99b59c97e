// Stand-in for the Kwai ad SDK's player OnVideoSizeChangedListener (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public interface OnVideoSizeChangedListener {
    void onVideoSizeChanged(MediaPlayerApi player);
}
