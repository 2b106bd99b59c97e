/*
 * Wraps one CopyParams as an Action variant in a final field.
 */
package ui.model2;

public final class CopyAction extends Action {   public final CopyParams value;   public CopyAction(CopyParams value) {      this.value = value;   }}
