/*
 * Wraps one BooleanData as the boolean kind of DivValue.
 */
package ui.model2;

public final class BooleanValue extends DivValue {   public final BooleanData value;   public BooleanValue(BooleanData value) {      this.value = value;   }}
