// Stand-in for Firebase Analytics' (play-services-measurement) config reader under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

public class ConfigReader {
    public boolean isEnabled(String appId, ConfigKey key) {
        return (Boolean) key.get(null);
    }

    public int getInt(String appId, ConfigKey key) {
        return (Integer) key.get(null);
    }
}
