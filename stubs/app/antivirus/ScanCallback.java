// Stand-in for the Trustlook cloud-scan SDK's ScanListener (renamed into this package; not the app's
// scan.ScanCallback), not served by any registry. Called on the main thread.
package app.antivirus;

import com.trustlook.sdk.data.b_2;
import java.util.List;

public abstract class ScanCallback {
    public abstract void onScanProgress(int current, int total, b_2 result);

    public abstract void onScanError(int errorCode);

    public abstract void onScanCanceled();

    public abstract void onScanFinished(List<b_2> results);
}
