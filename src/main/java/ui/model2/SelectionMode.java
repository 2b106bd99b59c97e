/*
 * Enumerates two selection modes, NONE and SINGLE.
 */
package ui.model2;

public enum SelectionMode {
    NONE,
    SINGLE;
}
