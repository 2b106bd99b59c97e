// Stand-in for media3's DefaultAnalyticsCollector internals (its player and period queue tracker, and the
// downstream-format event it forwards), merged into a project package in the shipped build.
package analytics;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import tracking.QueueTracker;

public interface AnalyticsCollector {
    Player getPlayer();

    QueueTracker getQueueTracker();

    void onEvent(int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData data);
}
