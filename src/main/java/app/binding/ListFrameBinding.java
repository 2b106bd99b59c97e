package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a titled list placed next to a frame.
 */
public final class ListFrameBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FrameLayout frame;

    public final RecyclerView itemList;

    /**
     * Stores the five views as given; the adapter and layout manager for the list are set
     * elsewhere.
     */
    public ListFrameBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            FrameLayout frame,
            RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
