// Stand-in for Firebase Analytics' (play-services-measurement) screen state (zzkt) under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class ScreenState {
    public final String screenName;
    public final String screenClass;
    public final long id;

    public ScreenState(String screenName, String screenClass, long id) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.id = id;
    }
}
