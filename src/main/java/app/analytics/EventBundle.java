/*
 * Holds an event name, a count and an optional parameter map. The two-argument constructor leaves
 * params null.
 */
package app.analytics;

import java.util.HashMap;

public final class EventBundle {

    public final int count;
    public final String name;
    public HashMap params;

    public EventBundle(String str, int i) {
        this.name = str;
        this.count = i;
    }

    public EventBundle(String str, HashMap hashMap, int i) {
        this.name = str;
        this.params = hashMap;
        this.count = i;
    }
}
