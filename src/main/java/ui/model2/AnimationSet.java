/*
 * Wraps one AnimationSetData as an Animation variant in a final field.
 */
package ui.model2;

public final class AnimationSet extends Animation {   public final AnimationSetData value;   public AnimationSet(AnimationSetData value) {      this.value = value;   }}
