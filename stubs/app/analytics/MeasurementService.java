// Stand-in for the Firebase Analytics measurement service internal (play-services-measurement's obfuscated
// service, renamed into this package), not served under this name: takes the upload's response.
package app.analytics;

import java.io.IOException;
import java.util.Map;

public class MeasurementService {
    public String lastUrl;
    public int lastStatus;

    public void handleResponse(String url, int status, IOException ex, byte[] body, Map requestHeaders) {
        lastUrl = url;
        lastStatus = status;
    }
}
