/*
 * Holds a ConstraintLayout root and a single label text. Both are passed in by the caller, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView labelText;

    public LabelBinding(
            ConstraintLayout root,
            AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
