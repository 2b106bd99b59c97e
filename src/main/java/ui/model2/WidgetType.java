/*
 * Enumerates ten widget kinds, from NONE through AUTO, in ordinal order.
 */
package ui.model2;

public enum WidgetType {
    NONE,
    BUTTON,
    IMAGE,
    TEXT,
    EDIT_TEXT,
    HEADER,
    TAB_BAR,
    LIST,
    SELECT,
    AUTO;
}
