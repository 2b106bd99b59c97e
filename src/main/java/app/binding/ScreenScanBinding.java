package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.topclean.R;

/** View binding of the usage scan screens (activity_screen_scan): the shape of LottieTitleBinding. */
public final class ScreenScanBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final LottieAnimationView animationView;
    public final AppCompatTextView statusText;

    private ScreenScanBinding(ConstraintLayout root, ConstraintLayout toolbar, LottieAnimationView animationView, AppCompatTextView statusText) {
        this.root = root;
        this.toolbar = toolbar;
        this.animationView = animationView;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ScreenScanBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_screen_scan, null, false);
        int[] ids = {R.id.toolbar, R.id.animationView, R.id.statusText};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ScreenScanBinding((ConstraintLayout) view, (ConstraintLayout) found[0], (LottieAnimationView) found[1], (AppCompatTextView) found[2]);
    }
}
