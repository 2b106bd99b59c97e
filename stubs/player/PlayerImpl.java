// Stands in for media3's ExoPlayerImpl (package-private in media3-exoplayer) as the player
// BaseMediaController's player methods cast themselves to: its commands, playback info, repeat and
// shuffle modes, and the source factory it builds its sources with.
package player;

import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

import app.model.BaseMediaController;

public abstract class PlayerImpl extends BaseMediaController {
    public final Commands availableCommands = new Commands();
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public int repeatMode;
    public boolean shuffleEnabled;
    public long maxRewindPositionMs;
    public final MediaSource.Factory sourceFactory;
    private final Looper applicationLooper;

    protected PlayerImpl(MediaSource.Factory sourceFactory, Looper applicationLooper) {
        super(5);
        this.sourceFactory = sourceFactory;
        this.applicationLooper = applicationLooper;
    }

    /**
     * Always throws off the application looper; ExoPlayerImpl throws only when configured to,
     * otherwise it logs a warning.
     */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public abstract Timeline getTimeline();

    public abstract int getCurrentIndex();

    public abstract long getPositionMs();

    public abstract long getDurationMs();

    public abstract void setSources(List<MediaSource> sources);

    public static final class Commands {
        public final FlagSet flags = new FlagSet();
    }

    public static final class FlagSet {
        public final SparseBooleanArray values = new SparseBooleanArray();
    }

    public static final class PlaybackInfo {
        public int suppressionReason;
    }
}
