/*
 * One shared instance holds the tracker list that ForegroundMonitor walks, plus a separate list of
 * observers.
 */
package app.monitor;

import java.util.ArrayList;

import tracking.Tracker;

public final class TrackerRegistry {

    public static final TrackerRegistry instance = new TrackerRegistry();

    public final ArrayList<Tracker> trackers = new ArrayList<>();

    public final ArrayList<Object> observers = new ArrayList<>();

}
