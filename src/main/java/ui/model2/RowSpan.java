/*
 * Wraps one ScalarValue as a GridNode variant in a final field.
 */
package ui.model2;

public final class RowSpan extends GridNode {   public final ScalarValue value;   public RowSpan(ScalarValue value) {      this.value = value;   }}
