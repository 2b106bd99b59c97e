package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a card with an animation, two icons, title and subtitle.
 */
public final class LottieCardBinding implements ViewBinding {

    /**
     * The root here is a linear layout, unlike the constraint-layout roots of most bindings in
     * this package.
     */
    public final LinearLayoutCompat root;

    public final LottieAnimationView animationView;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Assigns each view as given; nothing is inflated or checked here.
     */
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
}
