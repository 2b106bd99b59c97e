/*
 * Immutable box carrying one int value, fixed at construction.
 */
package graphics.text;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
