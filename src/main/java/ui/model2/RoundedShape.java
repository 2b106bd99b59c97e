/*
 * Wraps one CornerRadius as a ShapeNode variant, which hashes with offset 31.
 */
package ui.model2;

public final class RoundedShape extends ShapeNode {   public final CornerRadius value;   public RoundedShape(CornerRadius value) {      this.value = value;   }}
