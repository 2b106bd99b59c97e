// Stand-in for the Firebase Analytics network callback (play-services-measurement internal, renamed into this
// package): called with an upload's response.
package app.analytics;

import java.io.IOException;
import java.util.Map;

public interface ResultCallback {
    void onResult(String url, int status, IOException ex, byte[] body, Map requestHeaders);
}
