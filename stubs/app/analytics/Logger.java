// Stand-in for Firebase Analytics' (play-services-measurement) logger under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class Logger {
    public final Channel error = new Channel("FA");
    public final Channel warn = new Channel("FA");
    public final Channel warnService = new Channel("FA");
    public final Channel warnInternal = new Channel("FA");
    public final Channel info = new Channel("FA");
    public final Channel infoService = new Channel("FA");
    public final Channel infoInternal = new Channel("FA");
    public final Channel debug = new Channel("FA");
    public final Channel verbose = new Channel("FA");

    /**
     * In this stub every channel writes at error priority under the FA tag, whatever its name. The
     * Firebase Analytics logger writes each channel at its own priority.
     */
    public static final class Channel {
        private final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        public void log(Object value, String message) {
            android.util.Log.e(tag, message + ": " + value);
        }

        public void log(Object first, Object second, String message) {
            android.util.Log.e(tag, message + ": " + first + ", " + second);
        }

        public void log(Object first, String message, Object second, Object third) {
            android.util.Log.e(tag, message + ": " + first + ", " + second + ", " + third);
        }

        /** The names DatabaseManager.recordEvent calls the same writes by. */
        public void log(String message) {
            android.util.Log.e(tag, String.valueOf(message));
        }

        public void logWithArg(Object value, String message) {
            log(value, message);
        }

        public void logWithTwoArgs(Object first, Object second, String message) {
            log(first, second, message);
        }

        public void logWithThreeArgs(Object first, String message, Object second, Object third) {
            log(first, message, second, third);
        }
    }
}
