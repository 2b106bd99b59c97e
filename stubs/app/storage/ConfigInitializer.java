// Stand-in for Xiaomi OT-PubSub analytics SDK's config store holder (the SDK is not on Maven Central; names as used in the shipped build)
package app.storage;

public final class ConfigInitializer {
    public static final ConfigStore config = new ConfigStore();
}
