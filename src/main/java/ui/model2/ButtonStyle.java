/*
 * Wraps one ButtonAttributes as a ComponentStyle variant in a final field.
 */
package ui.model2;

public final class ButtonStyle extends ComponentStyle {   public final ButtonAttributes value;   public ButtonStyle(ButtonAttributes value) {      this.value = value;   }}
