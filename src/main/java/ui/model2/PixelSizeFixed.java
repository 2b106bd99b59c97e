/*
 * Wraps one PixelSizeData as a PaddingNode variant, which hashes with offset 31.
 */
package ui.model2;

public final class PixelSizeFixed extends PaddingNode {   public final PixelSizeData value;   public PixelSizeFixed(PixelSizeData value) {      this.value = value;   }}
