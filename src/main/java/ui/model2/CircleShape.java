/*
 * Wraps one CircleData as a ShapeNode variant, which hashes with offset 62.
 */
package ui.model2;

public final class CircleShape extends ShapeNode {   public final CircleData value;   public CircleShape(CircleData value) {      this.value = value;   }}
