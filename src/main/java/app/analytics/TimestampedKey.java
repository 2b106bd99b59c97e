/*
 * Pairs a name with its creation time from the elapsed-realtime clock, which does not move when
 * the wall clock is changed.
 */
package app.analytics;

import android.os.SystemClock;

public final class TimestampedKey {

    public final String name;
    public final long createdAt;

    public TimestampedKey(MeasurementService daddy, String str) {
        this.name = str;
        daddy.getConfig().getClass();
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
