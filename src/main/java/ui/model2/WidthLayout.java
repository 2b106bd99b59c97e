/*
 * Wraps one ScalarValue as a LayoutNode variant, which hashes with offset 31.
 */
package ui.model2;

public final class WidthLayout extends LayoutNode {   public final ScalarValue value;   public WidthLayout(ScalarValue value) {      this.value = value;   }}
