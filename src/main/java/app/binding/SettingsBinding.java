/*
 * Holds the views of a layout with three icons, a title, three LinearLayoutCompat rows, a
 * RootBinding header, a frame, a list and three labels under a ConstraintLayout root. This class
 * has no lookup or inflate logic, so the caller must resolve every view. The constructor only
 * stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconA;

    public final AppCompatImageView iconB;

    public final AppCompatImageView iconC;

    public final AppCompatTextView titleText;

    public final LinearLayoutCompat rowA;

    public final LinearLayoutCompat rowB;

    public final LinearLayoutCompat rowC;

    /**
     * A RootBinding for a nested section, passed in already bound rather than built here.
     */
    public final RootBinding headerBinding;

    public final FrameLayout frame;

    public final RecyclerView itemList;

    public final AppCompatTextView labelA;

    public final AppCompatTextView labelB;

    public final AppCompatTextView labelC;

    /**
     * The three icons, the three rows and the three labels are each same-typed neighbours, so
     * swapping arguments within a group compiles silently and binds the wrong views.
     */
    public SettingsBinding(
            ConstraintLayout root,
            AppCompatImageView iconA,
            AppCompatImageView iconB,
            AppCompatImageView iconC,
            AppCompatTextView titleText,
            LinearLayoutCompat rowA,
            LinearLayoutCompat rowB,
            LinearLayoutCompat rowC,
            RootBinding headerBinding,
            FrameLayout frame,
            RecyclerView itemList,
            AppCompatTextView labelA,
            AppCompatTextView labelB,
            AppCompatTextView labelC) {
        this.root = root;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.titleText = titleText;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.headerBinding = headerBinding;
        this.frame = frame;
        this.itemList = itemList;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
