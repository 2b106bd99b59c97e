/*
 * Holds a root layout, three text views and an ImageFilterView icon, plus an int kind supplied by
 * the constructor. getRoot switches on kind but returns rootLayout for every value, so kind never
 * changes the result.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    /**
     * Set once from the constructor's last argument; within this class only getRoot reads it.
     */
    public final int kind;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ImageFilterView iconView;

    public final AppCompatTextView detailText;

    public ImageTextBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ImageFilterView iconView,
            AppCompatTextView detailText,
            int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        // Every layout variant shares the same root view.
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
