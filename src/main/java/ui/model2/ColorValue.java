/*
 * Wraps one ColorData as the color kind of DivValue.
 */
package ui.model2;

public final class ColorValue extends DivValue {   public final ColorData value;   public ColorValue(ColorData value) {      this.value = value;   }}
