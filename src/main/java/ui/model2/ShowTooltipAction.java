/*
 * Wraps one TooltipParams as an Action variant in a final field.
 */
package ui.model2;

public final class ShowTooltipAction extends Action {   public final TooltipParams value;   public ShowTooltipAction(TooltipParams value) {      this.value = value;   }}
