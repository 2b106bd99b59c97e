/*
 * Wraps one SeparatorData as a Decoration variant in a final field.
 */
package ui.model2;

public final class SeparatorDecoration extends Decoration {   public final SeparatorData value;   public SeparatorDecoration(SeparatorData value) {      this.value = value;   }}
