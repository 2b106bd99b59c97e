/*
 * Adapts a player obtained through ServiceManager to MediaPlayerApi. The constructor looks up
 * PlayerService and asks it for a Player2. Every overridden operation forwards to that player only
 * when it exists, and otherwise does nothing or returns 0 or false. Listener setters wrap the
 * caller's listener in a callback object and store it in a field of the player, cast to
 * PlayerImpl. The ListenerBinding wrappers call back through the static dispatch methods into
 * private notify methods, which pass this wrapper to the listener. Completion handling also
 * updates the listener's PlayerState and restarts playback when looping is set.
 */
package com.kwai.network.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.commercial.utility.ioc.ServiceManager;

public final class MediaPlayerWrapper implements MediaPlayerApi {
    /**
     * Null when the service lookup fails; player then stays null and the whole wrapper becomes a
     * no-op.
     */
    @Nullable public final PlayerService service;
    /**
     * Setters cast this to PlayerImpl, so they require createPlayer to return that type.
     */
    @Nullable public PlayerService.Player2 player;

    public MediaPlayerWrapper(@NonNull Context context) {
        this.service = ServiceManager.get(PlayerService.class);
        if (service != null) {
            player = service.createPlayer(context);
        } else {
            // The constructor does not throw when the service is missing; it only logs and leaves
            // player null.
            Log2.logMessage("RiaidMediaPlayerServiceImpl", "riaid media player init failed, media service is null");
        }
    }

    // Entry points through which ListenerBinding reaches the private callbacks below.
    public static void dispatchFrame(MediaPlayerWrapper wrapper, OnFrameAvailableListener listener, PlayerService.Player2 streamSummary, int width, int height, int unused1, int unused2) {
        // Only width and height reach the listener; streamSummary and the two trailing ints are
        // dropped by notifyFrame.
        wrapper.notifyFrame(listener, streamSummary, width, height, unused1, unused2);
    }

    public static void dispatchVideoSize(MediaPlayerWrapper wrapper, OnVideoSizeChangedListener listener, PlayerService.Player2 streamSummary) {
        wrapper.notifyVideoSize(listener, streamSummary);
    }

    public static boolean dispatchError(MediaPlayerWrapper wrapper, OnErrorListener listener, PlayerService.Player2 streamSummary, int unused1, int unused2) {
        // notifyError always returns false, so this returns false in every case.
        return wrapper.notifyError(listener, streamSummary, unused1, unused2);
    }

    public static void dispatchCompletion(MediaPlayerWrapper wrapper, OnCompletionListener listener, PlayerService.Player2 streamSummary) {
        wrapper.handleCompletion(listener, streamSummary);
    }

    @Override
    public void setVolume(float vl, float vr) {
        if (player != null) {
            player.setVolume(vl, vr);
        }
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            player.prepareAsync();
        }
    }

    @Override
    public int getVideoWidth() {
        // Gives 0 when no player exists, the same default as getVideoHeight.
        return (player != null) ? player.getVideoWidth() : 0;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public void setSurface(@NonNull Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    private void notifyVideoSize(OnVideoSizeChangedListener listener, PlayerService.Player2 streamSummary) {
        // The listener receives this wrapper, not the underlying Player2, so callbacks stay on the
        // MediaPlayerApi interface.
        listener.onVideoSizeChanged(this);
    }

    private void notifyFrame(OnFrameAvailableListener listener, PlayerService.Player2 streamSummary, int width, int height, int unused1, int unused2) {
        listener.onFrameAvailable(this, width, height);
    }

    @Override
    public boolean isPlaying() {
        return (player != null) && player.isPlaying();
    }

    @Override
    public long getDuration() {
        return (player != null) ? player.getDuration() : 0L;
    }

    @Override
    public int getVideoHeight() {
        return (player != null) ? player.getVideoHeight() : 0;
    }

    private void notifyPrepared(OnPreparedListener listener, PlayerService.Player2 streamSummary, int status) {
        ((ResultHandler) listener).getClass();
    }

    private void handleCompletion(OnCompletionListener listener, PlayerService.Player2 streamSummary) {
        // Throws ClassCastException unless the completion listener registered through
        // setOnCompletionListener is a PlayerState.
        PlayerState state = (PlayerState) listener;
        // The count goes up before the event is dispatched, so a dispatcher reading it already
        // sees the new completion.
        state.completionCount++;

        EventDispatcher eventHandler = state.dispatcher;
        if (eventHandler != null) {
            // Sends event code 4 only when the state has a dispatcher attached.
            eventHandler.dispatch(4);
        }

        if (state.loop) {
            // Uses this wrapper's own null-checked seekTo and start, so looping rewinds to 0 and
            // plays again on the same player.
            seekTo(0L);
            start();
        }
    }

    private boolean notifyError(OnErrorListener listener, PlayerService.Player2 streamSummary, int unused1, int unused2) {
        ((ErrorHandler) listener).getClass();
        return false;
    }

    private boolean notifySeekComplete(OnSeekCompleteListener listener, PlayerService.Player2 streamSummary, int unused1, int unused2) {
        ((SeekHandler) listener).getClass();
        return false;
    }

    @Override
    public long getCurrentPosition() {
        return (player != null) ? player.getCurrentPosition() : 0L;
    }

    @Override
    public void setDataSource(String videoUrl, String manifestUrl) {
        if (player != null) {
            MediaSource.MediaSourceBuilder builder = new MediaSource.MediaSourceBuilder();
            builder.url = videoUrl;
            builder.manifest = manifestUrl;
            // With manifestUrl null or "", the type is URL. With a non-empty manifest, it is
            // MANIFEST. In both cases url is still set to videoUrl.
            builder.sourceType = !TextUtils.isEmpty(manifestUrl) ? MediaSource.SourceType.MANIFEST : MediaSource.SourceType.URL;
            // The new source replaces whatever source was previously stored on the player.
            MediaSource source = new MediaSource(builder);
            ((PlayerImpl) player).source = source;
        }
    }

    @Override
    public void setOnPreparedListener(@NonNull OnPreparedListener listener) {
        if (player != null) {
            // Prepared and seek-complete listeners go through SurfaceCallbacks.ListenerWrapper
            // with an int code. Completion, error, size and frame listeners use ListenerBinding
            // instead.
            SurfaceCallbacks.ListenerWrapper wrapper = new SurfaceCallbacks.ListenerWrapper(listener, 22);
            ((PlayerImpl) player).onPreparedCallback = wrapper;
        }
    }

    @Override
    public void setOnCompletionListener(@NonNull OnCompletionListener listener) {
        if (player != null) {
            // ListenerBinding keeps a reference to this wrapper so that it can route back through
            // dispatchCompletion into handleCompletion.
            CallbackFactory.ListenerBinding binding = new CallbackFactory.ListenerBinding(this, 12, listener);
            ((PlayerImpl) player).onCompletionCallback = binding;
        }
    }

    @Override
    public void setOnErrorListener(@NonNull OnErrorListener listener) {
        if (player != null) {
            CallbackFactory.ListenerBinding binding = new CallbackFactory.ListenerBinding(this, 13, listener);
            ((PlayerImpl) player).onErrorCallback = binding;
        }
    }

    @Override
    public void setOnSeekCompleteListener(@NonNull OnSeekCompleteListener listener) {
        if (player != null) {
            SurfaceCallbacks.ListenerWrapper wrapper = new SurfaceCallbacks.ListenerWrapper(listener, 23);
            ((PlayerImpl) player).onSeekCompleteCallback = wrapper;
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(@NonNull OnVideoSizeChangedListener listener) {
        if (player != null) {
            CallbackFactory.ListenerBinding binding = new CallbackFactory.ListenerBinding(this, 14, listener);
            ((PlayerImpl) player).onVideoSizeChangedCallback = binding;
        }
    }

    @Override
    public void setOnFrameAvailableListener(@NonNull OnFrameAvailableListener listener) {
        if (player != null) {
            CallbackFactory.ListenerBinding binding = new CallbackFactory.ListenerBinding(this, 15, listener);
            ((PlayerImpl) player).onFrameAvailableCallback = binding;
        }
    }

    @Override
    public void setOnInfoListener(@NonNull OnInfoListener listener) {
        if (player != null) {
            PlayerService.Player2.PlayerStub watcher = new PlayerService.Player2.PlayerStub() {
            };
            ((PlayerImpl) player).onInfoCallback = watcher;
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }
}
