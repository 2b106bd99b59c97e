// Stand-in for Xiaomi OT-PubSub analytics SDK's config store (the SDK is not on Maven Central; names as used in the shipped build)
package app.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigStore {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Map<String, Boolean> projectStates = new ConcurrentHashMap<>();
}
