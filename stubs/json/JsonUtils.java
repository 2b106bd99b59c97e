// Stand-in for Xiaomi OT-PubSub analytics SDK's JSON helper (the SDK is not on Maven Central; names as used in the shipped build)
package json;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtils {
    public static JSONObject toJson(Map map) {
        return map != null ? new JSONObject(map) : new JSONObject();
    }
}
