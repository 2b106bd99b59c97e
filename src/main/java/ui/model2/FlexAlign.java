/*
 * Enumerates seven alignment values; ordinals follow declaration order, with TOP as 0.
 */
package ui.model2;

public enum FlexAlign {
    TOP,
    CENTER,
    BOTTOM,
    BASELINE,
    SPACE_BETWEEN,
    SPACE_AROUND,
    SPACE_EVENLY;
}
