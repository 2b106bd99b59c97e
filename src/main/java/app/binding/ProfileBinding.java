package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a profile screen: header icons and title, a progress indicator, two lists, an
 * extra icon and a caption.
 */
public final class ProfileBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconLeft;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconRight;

    public final ConstraintLayout headerLayout;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView listA;

    public final RecyclerView listB;

    public final AppCompatImageView iconExtra;

    public final AppCompatTextView captionText;

    /**
     * The three image views share a type, so argument order decides which is left, right and
     * extra.
     */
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
}
