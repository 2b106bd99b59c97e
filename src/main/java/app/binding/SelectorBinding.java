package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

/** View binding of the photo picker (activity_photo_compressor_selector). */
public final class SelectorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView firstOption;
    public final AppCompatTextView secondOption;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyView;

    private SelectorBinding(ConstraintLayout root, ConstraintLayout toolbar, AppCompatImageView actionIcon, AppCompatTextView firstOption, AppCompatTextView secondOption, RecyclerView recyclerView, AppCompatTextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.actionIcon = actionIcon;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SelectorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_photo_compressor_selector, null, false);
        int[] ids = {R.id.toolbar, R.id.actionIcon, R.id.firstOption, R.id.secondOption, R.id.recyclerView, R.id.emptyView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SelectorBinding((ConstraintLayout) view, (ConstraintLayout) found[0], (AppCompatImageView) found[1], (AppCompatTextView) found[2], (AppCompatTextView) found[3], (RecyclerView) found[4], (AppCompatTextView) found[5]);
    }
}
