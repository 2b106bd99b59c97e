package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nested.NestedBinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a titled list with a frame and a nested binding.
 */
public final class ListInnerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final NestedBinding innerBinding;

    public final FrameLayout frame;

    public final RecyclerView itemList;

    /**
     * Stores the given objects; the nested binding is kept as an object, not a view.
     */
    public ListInnerBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            NestedBinding innerBinding,
            FrameLayout frame,
            RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.innerBinding = innerBinding;
        this.frame = frame;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
