/*
 * Inflates the activity_clean_selector layout and gathers its title, toolbar, list and footer
 * views into one holder rooted at a ConstraintLayout. The static inflate method looks the children
 * up one at a time and builds the holder only when every lookup succeeds. Callers therefore get
 * either a complete binding or an exception.
 */
package app.binding;

import android.view.View;
import com.manager.topclean.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class AdapterListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    /**
     * Holds the result of RootBinding.bind on the child with id toolbar, not the raw toolbar view.
     */
    public final RootBinding adapterHolder;

    public final RecyclerView itemList;

    public final AppCompatTextView footerText;

    public AdapterListBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            RootBinding adapterHolder,
            RecyclerView itemList,
            AppCompatTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.adapterHolder = adapterHolder;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AdapterListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until the caller adds getRoot() somewhere.
        View view = inflater.inflate(R.layout.activity_clean_selector, null, false);
        // id always holds the id of the latest lookup, so the throw below names the first missing
        // child. For example, if titleText is found but no child has id toolbar, id stays
        // R.id.toolbar and the message is that resource name in package:type/entry form.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                RootBinding adapterHolder = RootBinding.bind(toolbar);
                id = R.id.itemList;
                RecyclerView itemList = ViewBindings.findChildViewById(view, id);
                if (itemList != null) {
                    id = R.id.footerText;
                    AppCompatTextView footerText = ViewBindings.findChildViewById(view, id);
                    if (footerText != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout; any
                        // other root type throws ClassCastException here.
                        return new AdapterListBinding((ConstraintLayout) view, titleText, adapterHolder, itemList, footerText);
                    }
                }
            }
        }
        throw new NullPointerException(view.getResources().getResourceName(id));
    }
}
