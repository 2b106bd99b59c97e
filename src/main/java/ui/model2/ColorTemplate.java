/*
 * Wraps one ScalarValue as a FrameNode variant, which hashes with offset 124.
 */
package ui.model2;

public final class ColorTemplate extends FrameNode {   public final ScalarValue value;   public ColorTemplate(ScalarValue value) {      this.value = value;   }}
