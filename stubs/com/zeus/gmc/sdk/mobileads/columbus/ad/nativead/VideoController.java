// Stand-in for the Xiaomi ads (columbus) SDK's native video controller (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;
    private boolean mute;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public double getVideoDuration() {
        return 0;
    }

    /**
     * Only fires onVideoPlay; no video plays in this stub, unlike the real controller.
     */
    public void play() {
        if (callbacks != null) callbacks.onVideoPlay();
    }

    public void pause() {
        if (callbacks != null) callbacks.onVideoPause();
    }

    public boolean isMute() {
        return mute;
    }

    public void mute(boolean mute) {
        this.mute = mute;
        if (callbacks != null) callbacks.onVideoMute(mute);
    }

    public boolean isCanControlsVideoPlay() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoStop() {
        }

        public void onVideoComplete() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoMute(boolean mute) {
        }
    }
}
