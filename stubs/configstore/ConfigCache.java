// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): getBlocking gives
// the container it holds, or null.
package configstore;

import config.ConfigContainer;

public class ConfigCache {
    public ConfigContainer container;

    /**
     * Returns the field as is, while Firebase's getBlocking waits on a disk read.
     */
    public ConfigContainer getBlocking() {
        return container;
    }

    /** Xiaomi OT-PubSub's app config cache under this name (TaskRunner's config updater): entries by key. */
    public static final ConfigCache instance = new ConfigCache();
    public final java.util.Map<String, storage.CachedConfig> entries = new java.util.HashMap<>();

    public storage.CachedConfig find(String key) {
        return entries.get(key);
    }
}
