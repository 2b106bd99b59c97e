/*
 * Wraps one RichText as a TextNode variant in a final field.
 */
package ui.model2;

public final class RichTextNode extends TextNode {   public final RichText value;   public RichTextNode(RichText value) {      this.value = value;   }}
