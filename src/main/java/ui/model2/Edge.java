/*
 * Enumerates four edges, LEFT, TOP, RIGHT and BOTTOM, in that ordinal order.
 */
package ui.model2;

public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;
}
