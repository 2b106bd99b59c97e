/*
 * A runnable whose four generic fields mean different things per kind. Kind 0 updates the active
 * screen of the measurement service on the worker thread. Kind 1 passes a property to an event
 * recorder. Other kinds remove the screen name and class from a bundle, build screen_view
 * parameters, and log the change from the previous screen state to the new one.
 */
package app.analytics;

import android.os.Bundle;

public final class ScreenViewTask implements java.lang.Runnable {

    public final long timestampMillis;
    public final java.lang.Object value;
    public final java.lang.Object name;
    public final java.lang.Object extra;
    public final java.lang.Object target;
    public final int kind;

    @Override
    public void run() {
        switch(this.kind) {

        case 0: {
            java.lang.Object screenName = this.name;
            java.lang.Object owner = this.target;
            java.lang.Object screenValue = this.value;
            if(screenValue == null) {
                MeasurementService measurement = ((ServiceHolder)owner).service;
                measurement.getScheduler().checkOnWorkerThread();
                // With a null value, a different active name is left alone. Only a matching name
                // or an empty slot takes the name, and then the active state is cleared.
                if(measurement.activeScreenName == null || measurement.activeScreenName.equals(screenName)) {
                    measurement.activeScreenName = (String)screenName;
                    measurement.activeScreen = null;
                }
            } else {
                long timestamp = this.timestampMillis;
                ScreenState state = new ScreenState((String)this.extra, (String)screenValue, timestamp);
                MeasurementService measurement = ((ServiceHolder)owner).service;
                measurement.getScheduler().checkOnWorkerThread();
                if(measurement.activeScreenName != null) {
                    measurement.activeScreenName.equals(screenName);
                }
                // With a value, the new name and a ScreenState built from extra, value and
                // timestamp always replace the active ones.
                measurement.activeScreenName = (String)screenName;
                measurement.activeScreen = state;
            }
            return;
        }

        case 1: {
            java.lang.Object propertyValue = this.extra;
            long timestamp = this.timestampMillis;
            EventRecorder recorder = (EventRecorder)this.target;
            // The arguments go in as the timestamp, the value held in extra, then the strings held
            // in value and name.
            recorder.recordProperty(timestamp, propertyValue, (String)this.value, (String)this.name);
            return;
        }

        default: {
            Bundle bundle = (Bundle)this.value;
            // Removing these keys first keeps them out of the parameters built for screen_view.
            bundle.remove("screen_name");
            bundle.remove("screen_class");
            ScreenTracker tracker = (ScreenTracker)this.target;
            Bundle params = tracker.getEventUtils().buildParams("screen_view", bundle, null, false);
            ScreenState previous = (ScreenState)this.name;
            tracker.logScreenView(previous, (ScreenState)this.extra, this.timestampMillis, true, params);
            return;
        }
        }
    }

    public ScreenViewTask(java.lang.Object target, java.lang.Object value, java.lang.Object name, java.lang.Object extra, long timestampMillis, int kind) {
        super();
        this.kind = kind;
        this.value = value;
        this.name = name;
        this.extra = extra;
        this.timestampMillis = timestampMillis;
        this.target = target;
    }
}
