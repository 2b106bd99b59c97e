package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a list with a circular progress indicator, a frame and a content panel binding.
 */
public final class ProgressListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RootBinding contentPanel;

    public final FrameLayout frame;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView itemList;

    /**
     * Stores the given objects; showing or hiding the progress indicator is left to callers.
     */
    public ProgressListBinding(
            ConstraintLayout root,
            RootBinding contentPanel,
            FrameLayout frame,
            CircularProgressIndicator progressIndicator,
            RecyclerView itemList) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.frame = frame;
        this.progressIndicator = progressIndicator;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
