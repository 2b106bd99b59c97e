/*
 * Wraps one ScalarValue as a BoxNode variant in a final field.
 */
package ui.model2;

public final class ScalarBox extends BoxNode {   public final ScalarValue value;   public ScalarBox(ScalarValue value) {      this.value = value;   }}
