/*
 * Inflates activity_antivirus_scan and binds a title, subtitle, Lottie animation, caption, icon,
 * and a RootBinding over the toolbar. inflate runs six lookups in a fixed nested order and builds
 * the holder only when all of them succeed. Otherwise it throws NullPointerException with the
 * missing id's resource name.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import app.analytics.RootBinding;
import com.manager.topclean.R;

import androidx.viewbinding.ViewBinding;

public final class LottieTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LottieAnimationView animationView;

    public final AppCompatTextView captionText;

    public final AppCompatImageView iconView;

    /**
     * Built by RootBinding.bind from the child with id toolbar, during the final constructor call
     * in inflate.
     */
    public final RootBinding innerBinding;

    public LottieTextBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            LottieAnimationView animationView,
            AppCompatTextView captionText,
            AppCompatImageView iconView,
            RootBinding innerBinding) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.captionText = captionText;
        this.iconView = iconView;
        this.innerBinding = innerBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LottieTextBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root has no container layout params and is not attached;
        // the caller is responsible for placing getRoot().
        View view = inflater.inflate(R.layout.activity_antivirus_scan, null, false);
        // id always names the most recent lookup, so the throw reports the first missing view. For
        // example, with the title and subtitle present but no animation view, the message is the
        // resource name of R.id.animationView.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = R.id.animationView;
                LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
                if (animationView != null) {
                    id = R.id.captionText;
                    AppCompatTextView captionText = ViewBindings.findChildViewById(view, id);
                    if (captionText != null) {
                        id = R.id.iconView;
                        AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            id = R.id.toolbar;
                            // The toolbar is checked last, and RootBinding.bind runs only inside
                            // the constructor call below. So no RootBinding is created when any
                            // earlier child is missing.
                            View toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // The cast requires a ConstraintLayout at the top of the layout,
                                // otherwise it throws ClassCastException.
                                return new LottieTextBinding((ConstraintLayout) view, titleText, subtitleText, animationView,
                                        captionText, iconView, RootBinding.bind(toolbar));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(view.getResources().getResourceName(id));
    }
}
