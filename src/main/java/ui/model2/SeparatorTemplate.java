/*
 * Wraps one SeparatorData as a FrameNode variant, which hashes with offset 31.
 */
package ui.model2;

public final class SeparatorTemplate extends FrameNode {   public final SeparatorData value;   public SeparatorTemplate(SeparatorData value) {      this.value = value;   }}
