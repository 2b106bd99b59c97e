/*
 * Wraps one DashedBorderData as a Border variant in a final field.
 */
package ui.model2;

public final class DashedBorder extends Border {   public final DashedBorderData value;   public DashedBorder(DashedBorderData value) {      this.value = value;   }}
