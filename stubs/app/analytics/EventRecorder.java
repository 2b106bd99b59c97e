// Stand-in for Firebase Analytics' (play-services-measurement) user property recorder under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class EventRecorder {
    public void recordProperty(long timestamp, Object value, String origin, String name) {
    }
}
