package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the usage rows: action (tv_action), value (tv_desc), icon, title (tv_name) and a progress bar.
 */
public final class ComponentContainer implements ViewBinding {

    public final ConstraintLayout root;
    public final View actionView;
    public final View valueView;
    public final View iconView;
    public final View titleView;
    public final View progressView;
    public final int kind;

    public ComponentContainer(ConstraintLayout root, View actionView, View valueView, View iconView, View titleView, View progressView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.progressView = progressView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
