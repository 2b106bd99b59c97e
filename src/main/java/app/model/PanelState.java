/*
 * Declares two fixed constants, Open and Closed, with no behaviour.
 */
package app.model;

public enum PanelState {
    Open,
    Closed
}
