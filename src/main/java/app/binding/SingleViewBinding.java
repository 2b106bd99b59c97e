package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is its only view; kind tells the layout it was made from (24: picker row).
 */
public final class SingleViewBinding implements ViewBinding {

    public final View view;

    public final int kind;

    public SingleViewBinding(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return view;
    }
}
