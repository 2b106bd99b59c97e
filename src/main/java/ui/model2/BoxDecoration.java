/*
 * Wraps one BoxData as a Decoration variant in a final field.
 */
package ui.model2;

public final class BoxDecoration extends Decoration {   public final BoxData value;   public BoxDecoration(BoxData value) {      this.value = value;   }}
