/*
 * Wraps one BoxData as a FrameNode variant, which hashes with offset 62.
 */
package ui.model2;

public final class BoxTemplate extends FrameNode {   public final BoxData value;   public BoxTemplate(BoxData value) {      this.value = value;   }}
