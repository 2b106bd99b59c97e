/*
 * Holds a ConstraintLayout root, a title text and a RootBinding for a nested part of the layout.
 * The constructor only stores the references, and getRoot returns the root it received.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class InnerStatusBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final RootBinding innerBinding;

    public InnerStatusBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            RootBinding innerBinding) {
        this.root = root;
        this.titleText = titleText;
        this.innerBinding = innerBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
