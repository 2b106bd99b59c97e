// Stand-in for Firebase Analytics' (play-services-measurement) config reader under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class ConfigReader {
    public boolean isEnabled(String appId, ConfigKey key) {
        return (Boolean) key.get(null);
    }

    public int getInt(String appId, ConfigKey key) {
        return (Integer) key.get(null);
    }
}
