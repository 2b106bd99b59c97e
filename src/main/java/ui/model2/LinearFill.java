/*
 * Wraps one LinearFillData as a Fill variant in a final field.
 */
package ui.model2;

public final class LinearFill extends Fill {   public final LinearFillData value;   public LinearFill(LinearFillData value) {      this.value = value;   }}
