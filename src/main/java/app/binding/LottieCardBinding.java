/*
 * Inflates the view_scanner_item row, attaches it to a caller-supplied parent, and binds its
 * Lottie animation, two icons and two texts. The root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The only inflate method always attaches the row, so callers must not add
 * getRoot() to the parent again.
 */
package app.binding;

import android.view.View;
import com.manager.topclean.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieCardBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final LottieAnimationView animationView;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public LottieCardBinding(
            LinearLayoutCompat root,
            LottieAnimationView animationView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = root;
        this.animationView = animationView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the row into [parent] (the row view itself) and binds its children. */
    public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent gives the row its layout params. attachToRoot is false because addView on
        // the next line attaches the row explicitly, so parent must be non-null.
        View view = inflater.inflate(R.layout.view_scanner_item, parent, false);
        // The row is attached before any child lookup. If a lookup later throws, the partly bound
        // row is left inside parent, and code that catches the exception would have to remove it.
        parent.addView(view);
        // id follows each lookup so the final throw reports the first missing child. For example,
        // if the animation and left icon are found but the right icon is not, the message names
        // R.id.rightIcon.
        int id = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = R.id.leftIcon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon != null) {
                id = R.id.rightIcon;
                AppCompatImageView rightIcon = ViewBindings.findChildViewById(view, id);
                if (rightIcon != null) {
                    id = R.id.titleText;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.subtitleText;
                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // The cast throws ClassCastException if the row's top element is not a
                            // LinearLayoutCompat.
                            return new LottieCardBinding((LinearLayoutCompat) view, animationView, leftIcon, rightIcon,
                                    titleText, subtitleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(view.getResources().getResourceName(id));
    }
}
