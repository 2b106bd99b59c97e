/*
 * Immutable pair of a boolean flag and a nullable Float.
 */
package analytics.events;

public final class FlagValue {
    public final boolean flag;
    public final Float value;

    public FlagValue(boolean f, Float v) {
        flag = f; value = v;
    }
}
