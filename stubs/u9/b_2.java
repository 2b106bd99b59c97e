// Stand-in for DivKit's DivStatePath (not served), under the obfuscated name as used: b = the (div id, state id)
// pairs from the root; b() = the path to the last state, null at the root.
package u9;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class b_2 {
    public final List<Pair<String, String>> b = new ArrayList<>();

    public String b() {
        if (b.isEmpty()) return null;
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < b.size() - 1; i++) {
            path.append('/').append(b.get(i).getFirst()).append('/').append(b.get(i).getSecond());
        }
        return path.append('/').append(b.get(b.size() - 1).getFirst()).toString();
    }
}
