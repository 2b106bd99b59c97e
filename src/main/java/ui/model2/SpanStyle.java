/*
 * Wraps one SpanStyleData as an InlineStyle variant in a final field.
 */
package ui.model2;

public final class SpanStyle extends InlineStyle {   public final SpanStyleData value;   public SpanStyle(SpanStyleData value) {      this.value = value;   }}
