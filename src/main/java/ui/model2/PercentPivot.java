/*
 * Wraps one PercentPivotData as a PivotSpec variant in a final field.
 */
package ui.model2;

public final class PercentPivot extends PivotSpec {   public final PercentPivotData value;   public PercentPivot(PercentPivotData value) {      this.value = value;   }}
