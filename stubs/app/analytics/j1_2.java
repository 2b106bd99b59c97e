// Stand-in for DivKit's div state cache (not served), under the obfuscated name as used: j = put a card's state
// at a path.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class j1_2 {
    public final Map<String, String> states = new HashMap<>();

    public void j(String cardId, String path, String stateId) {
        states.put(cardId + path, stateId);
    }
}
