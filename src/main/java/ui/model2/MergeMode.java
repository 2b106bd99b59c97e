/*
 * Enumerates three merge modes: DEFAULT, MERGE and EXCLUDE.
 */
package ui.model2;

public enum MergeMode {
    DEFAULT,
    MERGE,
    EXCLUDE;
}
