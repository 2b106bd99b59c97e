/*
 * Wraps one WrappedValue as the array kind of DivValue.
 */
package ui.model2;

public final class ArrayValue extends DivValue {   public final WrappedValue value;   public ArrayValue(WrappedValue value) {      this.value = value;   }}
