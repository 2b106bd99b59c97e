/*
 * Holds a ConstraintLayout root, a Lottie animation view, a title text and a RootBinding for a
 * nested section. The constructor only stores the references it is given, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class LottieTitleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animationView;

    public final AppCompatTextView titleText;

    public final RootBinding innerBinding;

    public LottieTitleBinding(
            ConstraintLayout root,
            LottieAnimationView animationView,
            AppCompatTextView titleText,
            RootBinding innerBinding) {
        this.root = root;
        this.animationView = animationView;
        this.titleText = titleText;
        this.innerBinding = innerBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
