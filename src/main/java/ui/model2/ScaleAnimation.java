/*
 * Wraps one ScaleAnimationData as an Animation variant in a final field.
 */
package ui.model2;

public final class ScaleAnimation extends Animation {   public final ScaleAnimationData value;   public ScaleAnimation(ScaleAnimationData value) {      this.value = value;   }}
