/*
 * Holds a ConstraintLayout root, a FrameLayout and a RecyclerView, all passed in by the caller.
 * getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout footerFrame;

    public final RecyclerView itemList;

    public RecyclerFrameBinding(
            ConstraintLayout root,
            FrameLayout footerFrame,
            RecyclerView itemList) {
        this.root = root;
        this.footerFrame = footerFrame;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
