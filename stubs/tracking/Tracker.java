// Stand-in for OMID's internal ad session as held by the tracker registry: its id and its state publisher.
package tracking;

import tracker.TrackerSession;

public final class Tracker {
    public final String sessionId;
    public final TrackerSession session;

    public Tracker(String sessionId, TrackerSession session) {
        this.sessionId = sessionId;
        this.session = session;
    }
}
