/*
 * Wraps one ScalarValue as a GridNode variant in a final field.
 */
package ui.model2;

public final class ColumnSpan extends GridNode {   public final ScalarValue value;   public ColumnSpan(ScalarValue value) {      this.value = value;   }}
