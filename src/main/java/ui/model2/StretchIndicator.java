/*
 * Wraps one StretchIndicatorData as an Indicator variant in a final field.
 */
package ui.model2;

public final class StretchIndicator extends Indicator {   public final StretchIndicatorData value;   public StretchIndicator(StretchIndicatorData value) {      this.value = value;   }}
