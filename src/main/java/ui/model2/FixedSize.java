/*
 * Wraps one FixedSizeData as a SizeSpec variant in a final field.
 */
package ui.model2;

public final class FixedSize extends SizeSpec {   public final FixedSizeData value;   public FixedSize(FixedSizeData value) {      this.value = value;   }}
