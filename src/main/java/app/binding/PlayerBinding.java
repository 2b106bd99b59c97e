/*
 * Holds a ConstraintLayout root, a RootBinding named controls and a Media3 PlayerView. The
 * constructor only stores the references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RootBinding controls;

    public final PlayerView playerView;

    public PlayerBinding(
            ConstraintLayout root,
            RootBinding controls,
            PlayerView playerView) {
        this.root = root;
        this.controls = controls;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
