/*
 * Wraps one ChangeBoundsData as an Animation variant in a final field.
 */
package ui.model2;

public final class ChangeBoundsAnimation extends Animation {   public final ChangeBoundsData value;   public ChangeBoundsAnimation(ChangeBoundsData value) {      this.value = value;   }}
