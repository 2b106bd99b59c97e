// Stand-in for Firebase Analytics' (play-services-measurement) network upload callback under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

import java.io.IOException;
import java.util.Map;

public interface ResultCallback {
    void onResult(String url, int status, IOException err, byte[] data, Map headers);
}
