// Stand-in for OMID's JSON helper: whether two JSON trees hold the same values.
package adjson;

import org.json.JSONObject;

public final class JsonUtils {
    public static boolean isSame(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equals(b.toString());
    }
}
