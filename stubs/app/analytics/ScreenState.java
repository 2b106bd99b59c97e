// Stand-in for Firebase Analytics' (play-services-measurement) screen state (zzkt) under the name used here (its internals carry other names; no served package holds them)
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
