/*
 * Tracks whether the app is in the background and reacts only to actual changes. When the monitor
 * is active, each change is sent as a state string to every tracker in TrackerRegistry. If a
 * listener is also set, the change starts the periodic HandlerHolder task or removes it.
 * setInBackground is the entry point, and notifyTrackers reads the shared registry list.
 */
package app.monitor;

import lifecycle.StateListener;
import lifecycle.StateCallback;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Collection;
import java.util.Collections;

import omid.session.OmidJsBridge;
import scheduling.HandlerHolder;
import tracker.TrackerSession;
import tracking.Tracker;

public final class ForegroundMonitor {

    public static final ForegroundMonitor instance = new ForegroundMonitor();

    public Context context;

    public boolean active;

    public boolean inBackground;

    public StateListener listener;

    public StateCallback callback;

    public static void setInBackground(boolean inBackground) {
        ForegroundMonitor monitor = instance;
        // Repeated calls with the same value return here, so trackers hear about a change only
        // once.
        if (monitor.inBackground == inBackground) return;
        monitor.inBackground = inBackground;
        // The new value is stored even while inactive, so a later call compares against it;
        // turning active on does not replay the current state.
        if (!monitor.active) return;
        monitor.notifyTrackers();
        if (monitor.listener != null) {
            if (!inBackground) {
                HandlerHolder.start();
            } else {
                // Stop the periodic task while the app is in the background.
                Handler handler = HandlerHolder.handler;
                if (handler != null) {
                    handler.removeCallbacks(HandlerHolder.task);
                    HandlerHolder.handler = null;
                }
            }
        }
    }

    public void notifyTrackers() {
        boolean inBackground = this.inBackground;
        // unmodifiableCollection is a read-only view over the live list, not a copy.
        Collection<Tracker> trackers =
                Collections.unmodifiableCollection(TrackerRegistry.instance.trackers);
        for (Tracker tracker : trackers) {
            TrackerSession session = tracker.session;
            View view = session.viewRef.get();
            // Trackers whose view reference is empty are skipped but left in the registry.
            if (view == null) continue;
            String state = !inBackground ? "foregrounded" : "backgrounded";
            OmidJsBridge.instance.callBridge(session.getWebView(), "setState", state);
        }
    }

}
