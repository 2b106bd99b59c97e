// Stand-in for the Facebook SDK's InstrumentUtility.isFromFbOrMeta under the name used here (app.stacktrace.StackTraceUtils).
package app.stacktrace;

import com.facebook.internal.instrument.InstrumentUtility;

public final class StackTraceUtils {
    public static boolean shouldReport(StackTraceElement element) {
        return InstrumentUtility.isFromFbOrMeta(element);
    }
}
