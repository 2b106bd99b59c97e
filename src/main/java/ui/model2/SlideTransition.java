/*
 * Wraps one SlideParams as a Transition variant in a final field.
 */
package ui.model2;

public final class SlideTransition extends Transition {   public final SlideParams value;   public SlideTransition(SlideParams value) {      this.value = value;   }}
