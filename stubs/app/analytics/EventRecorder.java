// Stand-in for Firebase Analytics' (play-services-measurement) user property recorder under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

public class EventRecorder {
    public void recordProperty(long timestamp, Object value, String origin, String name) {
    }
}
