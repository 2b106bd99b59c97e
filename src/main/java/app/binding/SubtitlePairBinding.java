/*
 * Holds a ConstraintLayout root with a title text and a subtitle text. Both views come from the
 * caller, and getRoot returns the given root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SubtitlePairBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public SubtitlePairBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
