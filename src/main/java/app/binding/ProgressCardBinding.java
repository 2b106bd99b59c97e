/*
 * Holds a ConstraintLayout root with a header row, two icons, a nested content ConstraintLayout,
 * two more LinearLayoutCompat rows, a circular progress indicator and a message text. Views arrive
 * only through the constructor, and getRoot returns the given root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Typed as LinearLayoutCompat here, unlike the ConstraintLayout headerLayout in other
     * bindings.
     */
    public final LinearLayoutCompat headerLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat buttonRow;

    public final LinearLayoutCompat footerRow;

    public final CircularProgressIndicator progressIndicator;

    public final AppCompatTextView messageText;

    /**
     * headerLayout, buttonRow and footerRow share a type, as do leftIcon and rightIcon, so passing
     * them in the wrong order compiles silently.
     */
    public ProgressCardBinding(
            ConstraintLayout root,
            LinearLayoutCompat headerLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            ConstraintLayout contentLayout,
            LinearLayoutCompat buttonRow,
            LinearLayoutCompat footerRow,
            CircularProgressIndicator progressIndicator,
            AppCompatTextView messageText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
