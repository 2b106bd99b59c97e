/*
 * Holds a row's children as plain View fields, so callers cast each one to its widget type.
 * Construction does no lookup: the caller passes the inflated root, its five children and kind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A list row's binding: the row and its five child views; kind names the row layout. */
public final class ComponentContainer implements ViewBinding {

    public final ConstraintLayout root;
    public final View checkBox;
    public final View nameText;
    public final View typeIcon;
    public final View sizeText;
    public final View selectIcon;
    /**
     * kind is stored as passed and nothing here reads it, so the layout it names is up to the
     * caller.
     */
    public final int kind;

    public ComponentContainer(ConstraintLayout root, View checkBox, View nameText, View typeIcon, View sizeText, View selectIcon, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.typeIcon = typeIcon;
        this.sizeText = sizeText;
        this.selectIcon = selectIcon;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
