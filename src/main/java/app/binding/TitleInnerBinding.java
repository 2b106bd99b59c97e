/*
 * Holds a ConstraintLayout root, a title text and a RootBinding for a nested section. The
 * constructor only stores the given references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class TitleInnerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final RootBinding innerBinding;

    public TitleInnerBinding(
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
