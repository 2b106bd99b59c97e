/*
 * Wraps one FixedPivotData as a PivotSpec variant in a final field.
 */
package ui.model2;

public final class FixedPivot extends PivotSpec {   public final FixedPivotData value;   public FixedPivot(FixedPivotData value) {      this.value = value;   }}
