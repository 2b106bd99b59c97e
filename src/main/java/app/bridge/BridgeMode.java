/*
 * Bridge modes whose toString yields the lowercase value string instead of the constant name.
 */
package app.bridge;

public enum BridgeMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    BridgeMode(String value) {
        this.value = value; 
    }

    @Override
    public final String toString() {
        return value;
    }
}
