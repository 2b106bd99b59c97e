// Stand-in for Firebase Analytics' (play-services-measurement) screen tracker under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

import android.os.Bundle;

public class ScreenTracker {
    private final EventUtils eventUtils = new EventUtils();

    public EventUtils getEventUtils() {
        return eventUtils;
    }

    /**
     * This stub has an empty body, so no screen_view event is logged, unlike Firebase Analytics.
     */
    public void logScreenView(ScreenState previous, ScreenState current, long timestamp, boolean force, Bundle params) {
    }

    public static final class EventUtils {
        public Bundle buildParams(String name, Bundle bundle, java.util.List<String> origins, boolean keepIds) {
            return bundle != null ? new Bundle(bundle) : new Bundle();
        }
    }
}
