/*
 * Inflates activity_clean_result and binds a title, a RootBinding over the toolbar, a frame and a
 * list. inflate tries the four ids in a fixed nested order, and only a full set of hits reaches
 * the constructor. Any miss ends in one NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;
import com.manager.topclean.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class ListInnerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final RootBinding innerBinding;

    public final FrameLayout frame;

    public final RecyclerView itemList;

    public ListInnerBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            RootBinding innerBinding,
            FrameLayout frame,
            RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.innerBinding = innerBinding;
        this.frame = frame;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListInnerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so there are no container layout params and nothing is
        // attached; the caller places getRoot() itself.
        View view = inflater.inflate(R.layout.activity_clean_result, null, false);
        // id is updated before each lookup so the final throw reports the first absent child. For
        // example, if the toolbar is present but frame is not, the message is the resource name of
        // R.id.frame.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The toolbar is wrapped before the frame and list are checked; if either is
                // missing, this wrapper is discarded when the exception is thrown.
                RootBinding innerBinding = RootBinding.bind(toolbar);
                id = R.id.frame;
                FrameLayout frame = ViewBindings.findChildViewById(view, id);
                if (frame != null) {
                    id = R.id.itemList;
                    RecyclerView itemList = ViewBindings.findChildViewById(view, id);
                    if (itemList != null) {
                        // The cast assumes a ConstraintLayout as the layout's top element.
                        return new ListInnerBinding((ConstraintLayout) view, titleText, innerBinding, frame, itemList);
                    }
                }
            }
        }
        throw new NullPointerException(view.getResources().getResourceName(id));
    }
}
