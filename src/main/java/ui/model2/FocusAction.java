/*
 * Wraps one FocusParams as an Action variant in a final field.
 */
package ui.model2;

public final class FocusAction extends Action {   public final FocusParams value;   public FocusAction(FocusParams value) {      this.value = value;   }}
