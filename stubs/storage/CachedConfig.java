// Stand-in for Xiaomi OT-PubSub's cached app config entry (the SDK is not on Maven Central): when it expires.
package storage;

public final class CachedConfig {
    public long expiresAt;
}
