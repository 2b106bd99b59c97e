/*
 * Holds views that were already found: the constructor does no inflation or lookup. The caller
 * supplies the root, its four child views and kind, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a list row with an icon, a title, a "not used lately" dot and a badge; kind tells the layout
 * it was made from (11: home list row).
 */
public final class BadgeItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View icon;

    public final View title;

    public final View indicator;

    public final View badge;

    /**
     * kind is stored as given. Nothing here checks that it matches the views.
     */
    public final int kind;

    public BadgeItemBinding(ConstraintLayout root, View icon, View title, View indicator, View badge, int kind) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.indicator = indicator;
        this.badge = badge;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
