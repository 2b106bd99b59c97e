// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// logs an exception with its message prefix.
package app.report;

import android.util.Log;

public final class ExceptionLogger {
    public static void log(Throwable throwable, StringBuilder prefix) {
        Log.w("TL", prefix.append(throwable.getMessage()).toString());
    }
}
