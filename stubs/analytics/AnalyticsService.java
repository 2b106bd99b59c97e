// Stand-in for Firebase Analytics' service client (zzls) (play-services-measurement internals, names as used in the shipped build)
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.V_2;

/**
 * Holds the service connection, a logger and a callback; recordSuccess and sendBundle do nothing
 * in this stub, and both log channels write to Android's log under tag FA.
 */
public class AnalyticsService {
    public CleanFileItem connection;
    private final Logger logger = new Logger();
    private final Callback callback = new Callback();

    public Logger getLogger() {
        return logger;
    }

    public Callback getCallback() {
        return callback;
    }

    public void recordSuccess() {
    }

    public static final class Logger {
        public final Channel errorLogger = new Channel();
    }

    public static final class Channel {
        public void error(String message, Object value, String detail) {
            android.util.Log.e("FA", detail + ": " + message + " " + value);
        }

        public void warn(String tag, String message, Object a, Object b) {
            android.util.Log.w("FA", message + ": " + a + " " + b);
        }
    }

    public static final class Callback {
        public void sendBundle(V_2 receiver, Bundle bundle) {
        }
    }
}
