/*
 * Pushes the app's foreground or background state into the web views of registered sessions, and
 * reports whether any registered view has window focus. sendState walks SessionRegistry's state
 * sessions and calls setState on the page's bridge through OmidJsBridge. hasFocus walks the focus
 * sessions instead. Both methods iterate the shared registry lists through read-only views, not
 * copies.
 */
package omid.session;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

import adsession.SessionEntry;
import base.BaseStateMonitor;
import tracker.TrackerSession;
import viewref.WeakViewRef;

public final class AppStateMonitor extends BaseStateMonitor {
    public static final AppStateMonitor instance = new AppStateMonitor(1);

    @Override
    public void sendState(boolean state) {
        Iterator stateSessions = Collections.unmodifiableCollection(SessionRegistry.instance.stateSessions).iterator();
        while (stateSessions.hasNext()) {
            SessionEntry entry = (SessionEntry)stateSessions.next();
            TrackerSession session = entry.session;
            // A session whose view reference yields null is skipped, so only sessions with a live
            // view get the script.
            if (((WeakViewRef)session.viewRef).get() != null) {
                String str = state ? "foregrounded" : "backgrounded";
                OmidJsBridge.instance.callBridge(session.getWebView(), "setState", str);
            }
        }
    }

    @Override
    public boolean hasFocus() {
        Iterator focusSessions = Collections.unmodifiableCollection(SessionRegistry.instance.focusSessions).iterator();
        while (focusSessions.hasNext()) {
            SessionEntry entry = (SessionEntry)focusSessions.next();
            View view = (View)entry.viewRef.get();
            // An empty focus list, or a list whose views are all gone or unfocused, gives false.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public AppStateMonitor(int type) {
        super(type);
    }
}
