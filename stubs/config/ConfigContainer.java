// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not on the build): the fetched configs
// their personalization and rollout metadata and the template version.
package config;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject configs = new JSONObject();
    public JSONObject personalizationMetadata = new JSONObject();
    public JSONArray rolloutMetadata = new JSONArray();
    public long templateVersion;
}
