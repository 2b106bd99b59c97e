// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
package app.result;

import com.trustlook.sdk.data.b_2;
import java.util.List;

public class ScanResult {
    public List<b_2> results;
    public boolean success;
    public int errorCode;
}
