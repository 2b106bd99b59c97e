/*
 * Binds the activity_home layout: three image views, a title, a nested header ConstraintLayout, a
 * circular progress indicator, two lists and a caption. inflate builds the tree and passes it to
 * bind. bind checks nine child ids in a fixed nested order and constructs the holder only in the
 * innermost branch. Any missing id falls through to one throw that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.div.parsing.StringDecoder;

import com.manager.topclean.R;

public final class ProfileBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconLeft;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconRight;

    /**
     * A nested ConstraintLayout looked up by id, distinct from the root field.
     */
    public final ConstraintLayout headerLayout;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView listA;

    public final RecyclerView listB;

    public final AppCompatImageView iconExtra;

    public final AppCompatTextView captionText;

    public ProfileBinding(
            ConstraintLayout root,
            AppCompatImageView iconLeft,
            AppCompatTextView titleText,
            AppCompatImageView iconRight,
            ConstraintLayout headerLayout,
            CircularProgressIndicator progressIndicator,
            RecyclerView listA,
            RecyclerView listB,
            AppCompatImageView iconExtra,
            AppCompatTextView captionText) {
        this.root = root;
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.iconRight = iconRight;
        this.headerLayout = headerLayout;
        this.progressIndicator = progressIndicator;
        this.listA = listA;
        this.listB = listB;
        this.iconExtra = iconExtra;
        this.captionText = captionText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        // Convenience overload with a null parent and no attaching, so the caller must place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true, addView does it, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each child up by id; throws with the first missing id's resource name. */
    public static ProfileBinding bind(View rootView) {
        // id is reassigned before each lookup and read only by the final throw, so it names the
        // first child that is missing. For example, if iconLeft and titleText resolve but
        // iconRight does not, id stays R.id.iconRight and the message ends with that resource
        // name.
        int id = R.id.iconLeft;
        AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
        if (iconLeft != null) {
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.iconRight;
                AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                if (iconRight != null) {
                    id = R.id.headerLayout;
                    // The cast is inferred from the variable type, so a child with this id that is
                    // not a ConstraintLayout fails with ClassCastException rather than reaching
                    // the null check.
                    ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (headerLayout != null) {
                        id = R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (progressIndicator != null) {
                            id = R.id.listA;
                            RecyclerView listA = ViewBindings.findChildViewById(rootView, id);
                            if (listA != null) {
                                id = R.id.listB;
                                RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
                                if (listB != null) {
                                    id = R.id.iconExtra;
                                    AppCompatImageView iconExtra = ViewBindings.findChildViewById(rootView, id);
                                    if (iconExtra != null) {
                                        id = R.id.captionText;
                                        AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
                                        if (captionText != null) {
                                            // Reached only after all nine lookups return non-null.
                                            // The cast requires the layout's top element to be a
                                            // ConstraintLayout.
                                            return new ProfileBinding((ConstraintLayout) rootView, iconLeft, titleText, iconRight,
                                                    headerLayout, progressIndicator, listA, listB, iconExtra, captionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks. For example, with every view up to
        // listA found but no listB, the message ends with the resource name for id listB.
        throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})
                .concat(rootView.getResources().getResourceName(id)));
    }
}
