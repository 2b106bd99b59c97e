/*
 * Wraps one VideoData as a FrameNode variant, which hashes with offset 155.
 */
package ui.model2;

public final class VideoTemplate extends FrameNode {   public final VideoData value;   public VideoTemplate(VideoData value) {      this.value = value;   }}
