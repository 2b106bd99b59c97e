/*
 * Wraps one SetVariableParams as an Action variant in a final field.
 */
package ui.model2;

public final class SetVariableAction extends Action {   public final SetVariableParams value;   public SetVariableAction(SetVariableParams value) {      this.value = value;   }}
