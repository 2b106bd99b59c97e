/*
 * Script kinds, including NONE; toString returns the lowercase value, not the constant name.
 */
package app.bridge;

public enum ScriptType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    ScriptType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
