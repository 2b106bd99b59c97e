/*
 * Wraps one SDK native ad as a framework CustomNativeAd. startLoadAd creates the NativeAd, sets
 * its listener, attaches a bid string when buildBidToken returns one, and loads. On a usable load,
 * fillAdInfo copies the creative fields into the base class, registerVideoCallback hooks the video
 * events, and loadListener receives this wrapper. The two video flags are updated by the video
 * callbacks. pauseVideo acts only while videoPlaying is set, and resumeVideo only while
 * videoPausedByUser is set.
 */
package com.anythink.network.xiaomi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.MediaView;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.AdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.VideoController;
import com.zeus.gmc.sdk.mobileads.columbus.common.GetappsAppInfo;

import java.util.List;

public class XMATNativeAd extends CustomNativeAd {
    /**
     * Null until startLoadAd runs. The view, video and fill methods all read it.
     */
    NativeAd nativeAd;
    /**
     * Created on the first request, bound to nativeAd as it is at that moment, and reused after
     * that.
     */
    MediaView mediaView;
    Context context;
    LoadCallbackListener loadListener;

    /**
     * Set by every onVideoPause callback, including pauses caused by pauseVideo. Cleared by
     * resumeVideo, a stop or completion.
     */
    boolean videoPausedByUser = false;
    /**
     * Set on play and cleared only on a stop or completion, so it stays true while the video is
     * paused.
     */
    boolean videoPlaying = false;

    public XMATNativeAd(Context context, LoadCallbackListener loadListener) {
        this.context = context;
        this.loadListener = loadListener;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        if (mediaView == null) {
            mediaView = new MediaView(context);
            mediaView.setNativeAd(nativeAd);
        }
        return mediaView;
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public void clear(View view) {
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The video callbacks are detached before the ad is destroyed, so this wrapper gets no
        // more video events.
        if (nativeAd != null) {
            VideoController videoController = nativeAd.getVideoController();
            if (videoController != null) {
                videoController.setVideoLifecycleCallbacks(null);
            }
            nativeAd.destroy();
        }
    }

    @Override
    public double getVideoDuration() {
        VideoController videoController = nativeAd.getVideoController();
        if (nativeAd != null && videoController != null) {
            return videoController.getVideoDuration();
        }
        // Falls back to the base class value when the ad has no video controller.
        return super.getVideoDuration();
    }

    @Override
    public void pauseVideo() {
        VideoController controller = nativeAd.getVideoController();
        // Pauses only when the controller allows playback control and a play has been seen since
        // the last stop or completion.
        if (nativeAd != null && canControlVideo(controller)) {
            if (videoPlaying) {
                controller.pause();
            }
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (nativeAd == null) {
            return;
        }
        List<View> clickList = nativePrepareInfo.getClickViewList();
        nativeAd.registerViewForInteraction(view, clickList);
    }

    @Override
    public void resumeVideo() {
        VideoController controller = nativeAd.getVideoController();
        if (nativeAd != null && canControlVideo(controller)) {
            // Resumes only after a pause callback, then clears the flag so a second call does
            // nothing.
            if (videoPausedByUser) {
                controller.play();
                videoPausedByUser = false;
            }
        }
    }

    @Override
    public void setVideoMute(boolean itemClick) {
        VideoController controller = nativeAd.getVideoController();
        if (nativeAd != null && canControlVideo(controller)) {
            // itemClick is the wanted mute state. mute is called only when it differs from the
            // current state.
            if (controller.isMute() != itemClick) {
                controller.mute(itemClick);
            }
        }
    }

    /**
     * 填充广告的属性
     */
    private void fillAdInfo() {
        if (nativeAd == null) {
            return;
        }
        setIconImageUrl(nativeAd.getAdIconUrl());
        setTitle(nativeAd.getAdTitle());
        setDescriptionText(nativeAd.getAdBody());
        setCallToActionText(nativeAd.getAdCallToAction());
        setAdChoiceIconUrl(nativeAd.getAdChoiceImageUrl());

        // The rating is copied only when it is positive, so zero leaves the base class value
        // unchanged.
        if (nativeAd.getAdStarRating() > 0) {
            setStarRating(nativeAd.getAdStarRating());
        }
        setMainImageUrl(nativeAd.getAdCoverImageUrl());
        GetappsAppInfo appInfo = nativeAd.getGetappsAppInfo();
        // App info is set only when the SDK provides it, wrapped in XMATAppInfo.
        if (appInfo != null) {
            setAdAppInfo(new XMATAppInfo(appInfo));
        }
    }

    private void registerVideoCallback() {
        VideoController videoController = nativeAd.getVideoController();
        // Video callbacks are registered only for video ads that have a controller.
        if (nativeAd != null && nativeAd.isVideoAd() && videoController != null) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoStart() {
                    super.onVideoStart();
                    notifyAdVideoStart();
                }

                @Override
                public void onVideoStop() {
                    super.onVideoStop();
                    videoPlaying = false;
                    videoPausedByUser = false;
                }

                @Override
                public void onVideoComplete() {
                    super.onVideoComplete();
                    // Completion reports the video end to the framework and resets both flags, as
                    // a stop does.
                    notifyAdVideoEnd();
                    videoPlaying = false;
                    videoPausedByUser = false;
                }

                @Override
                public void onVideoPlay() {
                    super.onVideoPlay();
                    //开始播放
                    videoPlaying = true;
                }

                @Override
                public void onVideoPause() {
                    super.onVideoPause();
                    videoPausedByUser = true;
                }

                @Override
                public void onVideoMute(boolean b) {
                    super.onVideoMute(b);
                }
            });
        }
    }

    public void startLoadAd(Context context, String placementId, String payload, String bidToken) {
        nativeAd = new NativeAd(context, placementId);

        nativeAd.setAdEventListener(new AdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // The load counts as success only if the SDK reports the ad as loaded; otherwise
                // onFail gets an empty code. fillAdInfo and registerVideoCallback read the field
                // nativeAd, not this parameter.
                if (nativeAd != null && nativeAd.isAdLoaded()) {
                    fillAdInfo();
                    registerVideoCallback();
                    if (loadListener != null) {
                        loadListener.onSuccess(XMATNativeAd.this);
                    }
                } else if (loadListener != null) {
                    loadListener.onFail("", "xiaomi native onAdLoaded but can't PlayAd");
                }
            }

            @Override
            public void onAdError(NativeAdError error) {
                if (loadListener != null) {
                    loadListener.onFail(String.valueOf(error.getErrorCode()), error.getErrorMessage());
                }
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {
                // Clicks and impressions go to the base class notifiers, because loadListener
                // handles only load results.
                notifyAdClicked();
            }

            @Override
            public void onLoggingImpression(NativeAd ad) {
                notifyAdImpression();
            }
        });

        // A bid is attached only when both payload and bid token were supplied. Otherwise the load
        // goes ahead without one.
        String bidTokenStr = XMATInitManager.buildBidToken(bidToken, payload);
        if (!TextUtils.isEmpty(bidTokenStr)) {
            nativeAd.setBid(bidTokenStr);
        }

        nativeAd.loadAd();
    }

    /**
     * Receives the load outcome: onSuccess gets this wrapper, and onFail gets the SDK error code
     * as text or an empty code.
     */
    public interface LoadCallbackListener {
        void onSuccess(CustomNativeAd nativeAd);

        void onFail(String code, String message);
    }

    /**
     * Null-safe check that the SDK allows playback control. Pause, resume and mute do nothing when
     * it returns false.
     */
    private static boolean canControlVideo(VideoController videoController) {
        return videoController != null && videoController.isCanControlsVideoPlay();
    }
}
