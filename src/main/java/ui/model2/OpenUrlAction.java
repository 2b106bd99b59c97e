/*
 * Wraps one OpenUrlParams as an Action variant in a final field.
 */
package ui.model2;

public final class OpenUrlAction extends Action {   public final OpenUrlParams value;   public OpenUrlAction(OpenUrlParams value) {      this.value = value;   }}
