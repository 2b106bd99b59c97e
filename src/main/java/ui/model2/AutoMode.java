/*
 * Enumerates two modes, NONE and AUTO, with ordinals 0 and 1.
 */
package ui.model2;

public enum AutoMode {
    NONE,
    AUTO;
}
