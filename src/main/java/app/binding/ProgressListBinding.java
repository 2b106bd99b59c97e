/*
 * Binds the activity_app_manager layout: a RootBinding over the toolbar, a frame, a circular
 * progress indicator and a list. Both inflate overloads end in bind. bind checks the four ids in a
 * fixed nested order and constructs the holder only when every lookup succeeds, otherwise throwing
 * with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

import app.div.parsing.StringDecoder;

public final class ProgressListBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Holds the result of RootBinding.bind on the child with id toolbar.
     */
    public final RootBinding contentPanel;

    public final FrameLayout frame;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView itemList;

    public ProgressListBinding(
            ConstraintLayout root,
            RootBinding contentPanel,
            FrameLayout frame,
            CircularProgressIndicator progressIndicator,
            RecyclerView itemList) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.frame = frame;
        this.progressIndicator = progressIndicator;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView below attaches the root when requested. That
        // means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each child up by id; throws with the first missing id's resource name. */
    public static ProgressListBinding bind(View rootView) {
        // The toolbar is looked up first, and id tracks each step so the final throw reports the
        // first absent child. For example, if the toolbar and frame are present but the progress
        // indicator is not, id ends as R.id.progressIndicator.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // Wrapped right away, before the remaining checks; if a later child is missing, this
            // RootBinding is discarded with the exception.
            RootBinding contentPanel = RootBinding.bind(toolbar);
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                id = R.id.progressIndicator;
                CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                if (progressIndicator != null) {
                    id = R.id.itemList;
                    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                    if (itemList != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout,
                        // otherwise it throws ClassCastException.
                        return new ProgressListBinding((ConstraintLayout) rootView, contentPanel, frame, progressIndicator, itemList);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})
                .concat(rootView.getResources().getResourceName(id)));
    }
}
