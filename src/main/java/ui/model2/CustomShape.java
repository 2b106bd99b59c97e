/*
 * Wraps one ShapePath as a ShapeNode variant, which hashes with offset 93.
 */
package ui.model2;

public final class CustomShape extends ShapeNode {   public final ShapePath value;   public CustomShape(ShapePath value) {      this.value = value;   }}
