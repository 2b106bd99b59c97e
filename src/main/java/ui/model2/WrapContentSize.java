/*
 * Wraps one WrapContentData as a SizeSpec variant in a final field.
 */
package ui.model2;

public final class WrapContentSize extends SizeSpec {   public final WrapContentData value;   public WrapContentSize(WrapContentData value) {      this.value = value;   }}
