// Stand-in for media3-ui's settings row holder (private in PlayerControlView): the controls it belongs to.
package player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public PlayerControls controls;

    public SettingsViewHolder(View itemView, PlayerControls controls) {
        super(itemView);
        this.controls = controls;
    }
}
