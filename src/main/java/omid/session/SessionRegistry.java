/*
 * Holds the two shared session lists. stateSessions feeds state broadcasts; focusSessions feeds
 * focus checks and foreground timestamps.
 */
package omid.session;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList stateSessions = new ArrayList();
    public final ArrayList focusSessions = new ArrayList();
}
