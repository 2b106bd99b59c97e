/*
 * Enumerates three size units: DP, SP and PX.
 */
package ui.model2;

public enum SizeUnit {
    DP,
    SP,
    PX;
}
