/*
 * Declares three fixed constants, full, tall and compact, with no behaviour.
 */
package app.model;

public enum HeightRatio {
    WebviewHeightRatioFull,
    WebviewHeightRatioTall,
    WebviewHeightRatioCompact
}
