/*
 * Records the moment the app moves from background to foreground, and can push that moment to each
 * focus-tracking session in SessionRegistry. onForegroundChanged is the only entry point. The
 * foregrounded flag it keeps turns repeated foreground calls into no-ops until a background call
 * resets the flag.
 */
package omid.session;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import adsession.SessionEntry;
import base.BaseStateMonitor;
import shape.Clock;
import tracker.TrackerSession;

/**
 * Remembers when the app last came to the foreground and, if enabled, hands that time to
 * every session with window focus tracking.
 */
public final class ForegroundTracker implements ForegroundListener {
    public static final ForegroundTracker instance;

    public boolean sendTimestamps;
    public boolean foregrounded;
    public Clock clock;
    public BaseStateMonitor stateMonitor;
    public Date lastForegroundTime;

    static {
        // The monitor stored here is a new BaseStateMonitor(1), not AppStateMonitor.instance.
        BaseStateMonitor stateMonitor = new BaseStateMonitor(1);
        instance = new ForegroundTracker();
        instance.clock = new Clock();
        instance.stateMonitor = stateMonitor;
    }

    @Override
    public void onForegroundChanged(boolean state) {
        // Acts only on a false-to-true change. For example, the calls true, true stamp the time
        // once, and a later false, true stamps it again.
        if (!this.foregrounded && state) {
            this.clock.getClass();
            Date now = new Date();
            Date localLastForegroundTime = this.lastForegroundTime;
            // If the clock reading is not later than the stored time, the old time stays and
            // nothing is pushed.
            if (localLastForegroundTime == null || now.after(localLastForegroundTime)) {
                lastForegroundTime = now;
                if (sendTimestamps) {
                    Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.instance.focusSessions).iterator();
                    while (iterator.hasNext()) {
                        SessionEntry entry = (SessionEntry)iterator.next();
                        TrackerSession session = entry.session;
                        // Each session gets its own clone, so a session that changes its Date
                        // cannot change lastForegroundTime.
                        session.setForegroundTime(this.lastForegroundTime != null ?
                                (Date)this.lastForegroundTime.clone() : null);
                    }
                }
            }
        }

        this.foregrounded = state;
    }
}
