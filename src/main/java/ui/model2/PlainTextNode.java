/*
 * Wraps one PlainText as a TextNode variant in a final field.
 */
package ui.model2;

public final class PlainTextNode extends TextNode {   public final PlainText value;   public PlainTextNode(PlainText value) {      this.value = value;   }}
