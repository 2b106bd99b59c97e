// Stand-in for media3-ui's track selection adapter (private in PlayerControlView): the controls it belongs to.
package player;

public class TracksAdapter {
    public PlayerControls controls;

    public TracksAdapter(PlayerControls controls) {
        this.controls = controls;
    }
}
