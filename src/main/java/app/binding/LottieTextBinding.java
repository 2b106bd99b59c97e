package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import nested.NestedBinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for an animation with title, subtitle, caption, an icon and a nested binding.
 */
public final class LottieTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LottieAnimationView animationView;

    public final AppCompatTextView captionText;

    public final AppCompatImageView iconView;

    public final NestedBinding innerBinding;

    /**
     * Only assigns fields; the animation is neither loaded nor started here.
     */
    public LottieTextBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            LottieAnimationView animationView,
            AppCompatTextView captionText,
            AppCompatImageView iconView,
            NestedBinding innerBinding) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.captionText = captionText;
        this.iconView = iconView;
        this.innerBinding = innerBinding;
    }

    /**
     * Returns the outer layout, not the nested binding's root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
