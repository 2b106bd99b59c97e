/*
 * Wraps one BoxSpec as a BoxNode variant in a final field.
 */
package ui.model2;

public final class SpecifiedBox extends BoxNode {   public final BoxSpec value;   public SpecifiedBox(BoxSpec value) {      this.value = value;   }}
