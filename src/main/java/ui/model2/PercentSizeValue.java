/*
 * Wraps one ScalarValue as a PaddingNode variant, which hashes with offset 62.
 */
package ui.model2;

public final class PercentSizeValue extends PaddingNode {   public final ScalarValue value;   public PercentSizeValue(ScalarValue value) {      this.value = value;   }}
