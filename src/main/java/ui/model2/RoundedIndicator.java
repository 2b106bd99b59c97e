/*
 * Wraps one RoundedIndicatorData as an Indicator variant in a final field.
 */
package ui.model2;

public final class RoundedIndicator extends Indicator {   public final RoundedIndicatorData value;   public RoundedIndicator(RoundedIndicatorData value) {      this.value = value;   }}
