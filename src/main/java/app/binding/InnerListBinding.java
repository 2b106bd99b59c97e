/*
 * Holds a ConstraintLayout root, a RootBinding for a nested part of the layout and a RecyclerView.
 * All three arrive through the constructor, and getRoot returns the given root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class InnerListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RootBinding innerBinding;

    public final RecyclerView itemList;

    public InnerListBinding(
            ConstraintLayout root,
            RootBinding innerBinding,
            RecyclerView itemList) {
        this.root = root;
        this.innerBinding = innerBinding;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
