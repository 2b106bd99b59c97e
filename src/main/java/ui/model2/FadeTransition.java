/*
 * Wraps one FadeParams as a Transition variant in a final field.
 */
package ui.model2;

public final class FadeTransition extends Transition {   public final FadeParams value;   public FadeTransition(FadeParams value) {      this.value = value;   }}
