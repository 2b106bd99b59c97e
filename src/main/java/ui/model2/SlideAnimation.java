/*
 * Wraps one SlideAnimationData as an Animation variant in a final field.
 */
package ui.model2;

public final class SlideAnimation extends Animation {   public final SlideAnimationData value;   public SlideAnimation(SlideAnimationData value) {      this.value = value;   }}
