/*
 * Wraps one VideoPlayerData as a Component variant in a final field.
 */
package ui.model2;

public final class VideoPlayerComponent extends Component {   public final VideoPlayerData value;   public VideoPlayerComponent(VideoPlayerData value) {      this.value = value;   }}
