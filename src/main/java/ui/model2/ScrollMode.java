/*
 * Enumerates two scroll modes, PAGING and DEFAULT, with PAGING first.
 */
package ui.model2;

public enum ScrollMode {
    PAGING,
    DEFAULT;
}
