// Stand-in for Firebase's AnalyticsConnectorImpl (the measurement connector is not on the build): logEvent keeps the
// events it is given, as plain analytics.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class EventLoggerImpl implements EventLogger {
    public final List<Object[]> events = new ArrayList<>();

    /**
     * Keeps every event unchecked; Firebase validates each one and forwards it to measurement.
     */
    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
