/*
 * Inflates activity_antivirus_safe and binds its title, subtitle, frame and list into one holder.
 * inflate checks the four children in order and constructs the binding only if all of them are
 * present, throwing otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListFrameBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FrameLayout frame;

    public final RecyclerView itemList;

    public ListFrameBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            FrameLayout frame,
            RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListFrameBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and stays detached
        // until the caller adds it.
        View view = inflater.inflate(R.layout.activity_antivirus_safe, null, false);
        // id tracks the lookup in progress, so the throw at the end names the first missing child.
        // For example, with the title and subtitle present but no frame, the message is the
        // resource name of R.id.frame.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = R.id.frame;
                FrameLayout frame = ViewBindings.findChildViewById(view, id);
                if (frame != null) {
                    id = R.id.itemList;
                    RecyclerView itemList = ViewBindings.findChildViewById(view, id);
                    if (itemList != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout,
                        // otherwise it throws ClassCastException.
                        return new ListFrameBinding((ConstraintLayout) view, titleText, subtitleText, frame, itemList);
                    }
                }
            }
        }
        throw new NullPointerException(view.getResources().getResourceName(id));
    }
}
