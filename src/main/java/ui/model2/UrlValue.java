/*
 * Wraps one LongValue as the url kind of DivValue.
 */
package ui.model2;

public final class UrlValue extends DivValue {   public final LongValue value;   public UrlValue(LongValue value) {      this.value = value;   }}
