/*
 * Enumerates two link targets, SELF and BLANK.
 */
package ui.model2;

public enum LinkTarget {
    SELF,
    BLANK;
}
