/*
 * Wraps one LinkStyleData as an InlineStyle variant in a final field.
 */
package ui.model2;

public final class LinkStyle extends InlineStyle {   public final LinkStyleData value;   public LinkStyle(LinkStyleData value) {      this.value = value;   }}
