// Stand-in for Firebase Analytics' (play-services-measurement) config flag under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public final class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object value) {
        return value != null ? value : defaultValue;
    }
}
