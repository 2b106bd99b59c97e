/*
 * Wraps one ImageData as a FrameNode variant, which is hashed inline with offset 93.
 */
package ui.model2;

public final class ImageTemplate extends FrameNode {   public final ImageData value;   public ImageTemplate(ImageData value) {      this.value = value;   }}
