/*
 * Enumerates three horizontal alignments: START, CENTER and END.
 */
package ui.model2;

public enum HorizontalAlign {
    START,
    CENTER,
    END;
}
