// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): getBlocking gives
// the container it holds, or null.
package configstore;

import config.ConfigContainer;

public class ConfigCache {
    public ConfigContainer container;

    public ConfigContainer getBlocking() {
        return container;
    }
}
