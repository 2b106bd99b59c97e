/*
 * Wraps one WrappedValue as the object kind of DivValue.
 */
package ui.model2;

public final class ObjectValue extends DivValue {   public final WrappedValue value;   public ObjectValue(WrappedValue value) {      this.value = value;   }}
