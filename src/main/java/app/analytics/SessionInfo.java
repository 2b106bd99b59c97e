/*
 * Holds a session's end and start times in milliseconds, an enabled flag and a settings object,
 * all fixed at construction. The constructor takes the end time before the start time.
 */
package app.analytics;

public final class SessionInfo {

    public final com.google.android.gms.internal.measurement.e1_2 settings;
    public final long endMillis;
    public final long startMillis;
    public final boolean enabled;

    public SessionInfo(long endMillis, long startMillis, boolean enabled, com.google.android.gms.internal.measurement.e1_2 settings) {
        super();
        this.endMillis = endMillis;
        this.startMillis = startMillis;
        this.enabled = enabled;
        this.settings = settings;
    }
}
