/*
 * Wraps one BoxAttributes as a ComponentStyle variant in a final field.
 */
package ui.model2;

public final class BoxStyle extends ComponentStyle {   public final BoxAttributes value;   public BoxStyle(BoxAttributes value) {      this.value = value;   }}
