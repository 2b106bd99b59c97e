// Stand-in for Xiaomi OT-PubSub analytics SDK's config store (the SDK is not on Maven Central; names as used in the shipped build)
package app.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigStore {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Map<String, Boolean> projectStates = new ConcurrentHashMap<>();
    /** Keys marked stale, and the keys whose update was requested. */
    public static final java.util.Set<String> staleKeys = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public static final java.util.List<String> requestedKeys = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static boolean isStale(String key) {
        return staleKeys.contains(key);
    }

    public static void requestUpdate(java.util.List keys) {
        requestedKeys.addAll(keys);
    }
}
