// Stand-in for OMID's internal ad session: its state publisher and the weakly held ad view.
package adsession;

import tracker.TrackerSession;
import viewref.WeakViewRef;

public final class SessionEntry {
    public final TrackerSession session;
    public final WeakViewRef viewRef;

    public SessionEntry(TrackerSession session, WeakViewRef viewRef) {
        this.session = session;
        this.viewRef = viewRef;
    }
}
