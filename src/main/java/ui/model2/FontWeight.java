/*
 * Enumerates four weights in the declared order LIGHT, MEDIUM, REGULAR, BOLD, which sets their
 * ordinals.
 */
package ui.model2;

public enum FontWeight {
    LIGHT,
    MEDIUM,
    REGULAR,
    BOLD;
}
