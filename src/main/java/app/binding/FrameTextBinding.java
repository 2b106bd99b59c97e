/*
 * Holds a ConstraintLayout root with a title text and a FrameLayout container. It has no inflate
 * or bind method, so the constructor receives views that were already found, and getRoot returns
 * the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final FrameLayout frameContainer;

    public FrameTextBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            FrameLayout frameContainer) {
        this.root = root;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
