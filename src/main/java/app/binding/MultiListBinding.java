/*
 * Holds two RecyclerViews, title, subtitle and footer texts, two LinearLayoutCompat rows and a
 * FrameLayout under a ConstraintLayout root. There is no lookup logic here, so the caller supplies
 * every view. The constructor takes itemList before titleText, and the two lists and the two rows
 * share types, so swapped arguments compile without error.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MultiListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView secondList;

    public final AppCompatTextView footerText;

    public final LinearLayoutCompat headerRow;

    public final LinearLayoutCompat buttonRow;

    public final FrameLayout frameContainer;

    public MultiListBinding(
            ConstraintLayout root,
            RecyclerView itemList,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            RecyclerView secondList,
            AppCompatTextView footerText,
            LinearLayoutCompat headerRow,
            LinearLayoutCompat buttonRow,
            FrameLayout frameContainer) {
        this.root = root;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondList = secondList;
        this.footerText = footerText;
        this.headerRow = headerRow;
        this.buttonRow = buttonRow;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
