// Stand-in for the Kwai ad SDK's player service (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

import android.content.Context;
import android.view.Surface;

public interface PlayerService {
    Player2 createPlayer(Context context);

    interface Player2 {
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

        void release();

        void start();

        interface PlayerStub {
        }
    }
}
