/*
 * Wraps one ScalarValue as a LayoutNode variant, which hashes with offset 186.
 */
package ui.model2;

public final class HeightLayout extends LayoutNode {   public final ScalarValue value;   public HeightLayout(ScalarValue value) {      this.value = value;   }}
