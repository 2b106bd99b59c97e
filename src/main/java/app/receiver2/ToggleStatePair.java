/*
 * Immutable pair of two boolean flags, each fixed once by the constructor.
 */
package app.receiver2;

public final class ToggleStatePair {

    public final boolean enabled;
    public final boolean changed;

    public ToggleStatePair(boolean enabled, boolean changed) {
        this.enabled = enabled;
        this.changed = changed;
    }
}
