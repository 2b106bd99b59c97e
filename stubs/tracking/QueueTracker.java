// Stand-in for media3's MediaPeriodQueueTracker (private in DefaultAnalyticsCollector): the queue of media periods,
// the playing/reading/current ids, and the period and timeline they were last matched against.
package tracking;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import com.google.common.collect.ImmutableList;

public class QueueTracker {
    public Object queue = ImmutableList.of();
    public Object playingPeriodId;
    public Object readingPeriodId;
    public Object currentPeriodId;
    public Object period = new Timeline.Period();
    public Timeline timeline = Timeline.EMPTY;

    /** The id in the queue (else the playing id) whose period is the player's current one. */
    public static MediaPeriodId findCurrentPeriod(Player player, ImmutableList<MediaPeriodId> queue, MediaPeriodId playing, Timeline.Period period) {
        // Compares period uids only, never using period; media3 also matches ad indexes and falls
        // back to playing only on an empty queue.
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return null;
        }
        Object uid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        if (queue != null) {
            for (MediaPeriodId id : queue) {
                if (id.periodUid.equals(uid)) {
                    return id;
                }
            }
        }
        return playing != null && playing.periodUid.equals(uid) ? playing : null;
    }

    public void updateTimelines(Timeline timeline) {
        this.timeline = timeline;
    }
}
