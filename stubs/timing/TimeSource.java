// Stand-in for Firebase Analytics' (play-services-measurement) clock (DefaultClock) under the name used here (its internals carry other names; no served package holds them)
package timing;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
