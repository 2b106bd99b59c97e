/*
 * Unlike the bindings that inflate themselves, its constructor is public and does no lookup. The
 * caller passes the inflated root and its children, including a nested RootBinding for the
 * toolbar, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.analytics.RootBinding;

/** View binding of the photo compressor screen (layout 2131558448). */
public final class PhotoCompressorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView infoText;
    public final AppCompatImageView previewImage;
    /**
     * This field is a nested binding rather than a view, so the toolbar's views are reached
     * through its own fields.
     */
    public final RootBinding toolbarBinding;
    public final AppCompatTextView sizeText;

    public PhotoCompressorBinding(ConstraintLayout root, AppCompatTextView actionButton, AppCompatTextView infoText, AppCompatImageView previewImage, RootBinding toolbarBinding, AppCompatTextView sizeText) {
        this.root = root;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.previewImage = previewImage;
        this.toolbarBinding = toolbarBinding;
        this.sizeText = sizeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
