// Stand-in for media3-ui's PlayerControlView internals (private there) under the names the merged click handler
// uses: its player, settings popup and adapters.
package player;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerControls {
    public Player player;
    public Resources resources;
    public SettingsAdapter settingsAdapter = new SettingsAdapter();
    public PopupWindow settingsWindow;
    public RecyclerView.Adapter<?> speedAdapter;
    public RecyclerView.Adapter<?> audioAdapter;
    public View settingsButton;
    public RecyclerView.Adapter<?> shownAdapter;

    /** A click on one of the control buttons: plays or pauses. */
    public static void handleClick(PlayerControls controls) {
        Player player = controls.player;
        if (player == null) return;
        if (player.isPlaying()) player.pause(); else player.play();
    }

    /**
     * Only records adapter; media3-ui also sets it on the settings list and shows the popup.
     */
    public void showSettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        shownAdapter = adapter;
    }

    /** The settings rows' sub texts. */
    public static class SettingsAdapter {
        public String[] subTexts = new String[2];
    }
}
