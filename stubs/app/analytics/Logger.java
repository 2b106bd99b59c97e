// Stand-in for Firebase Analytics' (play-services-measurement) logger under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

public class Logger {
    public final Channel error = new Channel("FA");

    public static final class Channel {
        private final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        public void log(Object value, String message) {
            android.util.Log.e(tag, message + ": " + value);
        }
    }
}
