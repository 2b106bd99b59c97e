/*
 * Wraps one SolidBorderData as a Border variant in a final field.
 */
package ui.model2;

public final class SolidBorder extends Border {   public final SolidBorderData value;   public SolidBorder(SolidBorderData value) {      this.value = value;   }}
