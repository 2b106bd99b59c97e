/*
 * Wraps one HideTooltipParams as an Action variant in a final field.
 */
package ui.model2;

public final class HideTooltipAction extends Action {   public final HideTooltipParams value;   public HideTooltipAction(HideTooltipParams value) {      this.value = value;   }}
