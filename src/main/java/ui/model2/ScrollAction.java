/*
 * Wraps one ScrollParams as an Action variant in a final field.
 */
package ui.model2;

public final class ScrollAction extends Action {   public final ScrollParams value;   public ScrollAction(ScrollParams value) {      this.value = value;   }}
