/*
 * Wraps one RadialFillData as a Fill variant in a final field.
 */
package ui.model2;

public final class RadialFill extends Fill {   public final RadialFillData value;   public RadialFill(RadialFillData value) {      this.value = value;   }}
