// Stand-in for the Kwai ad SDK's RIAID media player interface (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

import android.view.Surface;

public interface MediaPlayerApi {
    void setVolume(float left, float right);

    void prepareAsync();

    int getVideoWidth();

    int getVideoHeight();

    void pause();

    void seekTo(long time);

    void setSurface(Surface surface);

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    void setDataSource(String videoUrl, String manifestUrl);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnFrameAvailableListener(OnFrameAvailableListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void release();

    void start();
}
