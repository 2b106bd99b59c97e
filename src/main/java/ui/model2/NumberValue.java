/*
 * Wraps one DoubleValue as the number kind of DivValue.
 */
package ui.model2;

public final class NumberValue extends DivValue {   public final DoubleValue value;   public NumberValue(DoubleValue value) {      this.value = value;   }}
