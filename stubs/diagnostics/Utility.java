// Stand-in for the Facebook SDK's InstrumentUtility under the name used here (diagnostics.Utility): passes to the real
// com.facebook.internal.instrument.InstrumentUtility (facebook-core).
package diagnostics;

import com.facebook.internal.instrument.InstrumentUtility;

public final class Utility {
    public static boolean isRelevantThread(Thread thread) {
        return InstrumentUtility.isSDKRelatedThread(thread);
    }

    public static boolean deleteReport(String name) {
        return InstrumentUtility.deleteFile(name);
    }
}
