// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
// The SDK uploads the samples the server asks for; this stand-in logs them, it uploads nothing.
package app.report;

import android.content.Context;
import android.util.Log;
import com.trustlook.sdk.data.b_2;
import java.util.List;

public final class ReportUtils {
    public static void report(Context context, List<b_2> results) {
        for (b_2 result : results) {
            Log.i("TL", "report asked for " + result.n + " " + result.u);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
