/*
 * A mutable set of per-app counters and timestamps with no behavior; all fields start at zero.
 */
package app.analytics;

public final class StatsCounters {

    public long lastActiveTime;
    public long eventCount;
    public long updateCount;
    public long totalTime;
    public long sessionCount;
    public long errorCount;
    public long firstSeenTime;
}
