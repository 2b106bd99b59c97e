/*
 * Wraps one FadeAnimationData as an Animation variant in a final field.
 */
package ui.model2;

public final class FadeAnimation extends Animation {   public final FadeAnimationData value;   public FadeAnimation(FadeAnimationData value) {      this.value = value;   }}
