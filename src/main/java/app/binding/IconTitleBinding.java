/*
 * Holds a root and two child views that the caller has already found, plus a kind that is stored
 * as passed. getRoot returns the root, and no inflation or lookup happens here.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an icon and a title under one root; kind tells the layout it was made from (7: home tool tile).
 */
public final class IconTitleBinding implements ViewBinding {

    public final int kind;

    public final ConstraintLayout root;

    public final View icon;

    public final View title;

    public IconTitleBinding(int kind, ConstraintLayout root, View icon, View title) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
