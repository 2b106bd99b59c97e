// Stand-in for Firebase Analytics' (play-services-measurement) config flag under the name used here (its internals carry other names; no served package holds them)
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
