// Stand-in for OMID's ad session registry (the sessions the tree walker reports to).
package adbridge;

import java.util.ArrayList;

import adsession.ViewSession;

public final class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<ViewSession> sessions = new ArrayList<>();
}
