/*
 * Binds the activity_usage_permission layout to a title text, a toolbar kept as a plain
 * ConstraintLayout, and a value text. Instead of nesting the lookups, inflate walks a small id
 * array and stops at the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

public final class DetailPanelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final ConstraintLayout toolbar;

    public final AppCompatTextView valueText;

    public DetailPanelBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            ConstraintLayout toolbar,
            AppCompatTextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_usage_permission, null, false);
        // The order of ids fixes the cast indexes below: found[0] is the title, found[1] the
        // toolbar and found[2] the value text. Reordering one array requires reordering the other.
        int[] ids = {R.id.titleText, R.id.toolbar, R.id.valueText};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A missing child throws at once with its resource name appended to the fixed prefix,
            // so later ids are never looked up.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts run only after all three views are found; a view of an unexpected class throws
        // ClassCastException here instead.
        return new DetailPanelBinding((ConstraintLayout) view, (AppCompatTextView) found[0], (ConstraintLayout) found[1], (AppCompatTextView) found[2]);
    }
}
