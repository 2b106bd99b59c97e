/*
 * Wraps one WrappedValue as the string-pair kind of DivValue.
 */
package ui.model2;

public final class StringPairValue extends DivValue {   public final WrappedValue value;   public StringPairValue(WrappedValue value) {      this.value = value;   }}
