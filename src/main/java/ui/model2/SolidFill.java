/*
 * Wraps one SolidFillData as a Fill variant in a final field.
 */
package ui.model2;

public final class SolidFill extends Fill {   public final SolidFillData value;   public SolidFill(SolidFillData value) {      this.value = value;   }}
