// Stand-in for Firebase Analytics' (play-services-measurement) clock (DefaultClock) under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package timing;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
