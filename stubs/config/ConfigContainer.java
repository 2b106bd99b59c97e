// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not on the build): the fetched configs
// and their personalization metadata.
package config;

import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject configs = new JSONObject();
    public JSONObject personalizationMetadata = new JSONObject();
}
