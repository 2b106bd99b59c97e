// Stand-in for Xiaomi OT-PubSub analytics SDK's project config registry (the SDK is not on Maven Central; names as used in the shipped build)
package manager;

import java.util.concurrent.ConcurrentHashMap;

public final class AppInfoLoader {
    private static final AppInfoLoader INSTANCE = new AppInfoLoader();

    public final ConcurrentHashMap<String, Object> configs = new ConcurrentHashMap<>();

    public static AppInfoLoader getInstance() {
        return INSTANCE;
    }
}
