/*
 * Inflates activity_recent_apps without a parent and resolves fourteen required children by id. It
 * throws a NullPointerException naming the first missing id, and the private constructor makes
 * inflate the only entry point. getRoot returns the inflated ConstraintLayout, which the caller
 * attaches itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.manager.topclean.R;

/** View binding of the recent-apps screen (activity_recent_apps). */
public final class RecentAppsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView periodText;
    public final AppCompatTextView tab0;
    public final AppCompatTextView tab1;
    public final AppCompatTextView tab2;
    public final AppCompatTextView launchCountText;
    public final AppCompatTextView foregroundCountText;
    public final AppCompatTextView notificationCountText;
    public final RecyclerView recyclerView;
    /**
     * Two frames share the FrameLayout type, so they differ only by their position in ids:
     * contentFrame at 9 and loadingView at 10.
     */
    public final FrameLayout contentFrame;
    public final FrameLayout loadingView;
    public final CircularProgressIndicator loadingIndicator;
    public final AppCompatTextView scanButton;
    public final AppCompatTextView actionButton;

    private RecentAppsBinding(ConstraintLayout root, ConstraintLayout toolbar, AppCompatTextView periodText, AppCompatTextView tab0, AppCompatTextView tab1, AppCompatTextView tab2, AppCompatTextView launchCountText, AppCompatTextView foregroundCountText, AppCompatTextView notificationCountText, RecyclerView recyclerView, FrameLayout contentFrame, FrameLayout loadingView, CircularProgressIndicator loadingIndicator, AppCompatTextView scanButton, AppCompatTextView actionButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.periodText = periodText;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.launchCountText = launchCountText;
        this.foregroundCountText = foregroundCountText;
        this.notificationCountText = notificationCountText;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.loadingView = loadingView;
        this.loadingIndicator = loadingIndicator;
        this.scanButton = scanButton;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecentAppsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_recent_apps, null, false);
        // Fourteen ids map to found[0..13] in constructor order after root. For example, found[8]
        // is the RecyclerView and found[11] is the progress indicator. Inserting an id shifts
        // every later cast.
        int[] ids = {R.id.toolbar, R.id.periodText, R.id.tab0, R.id.tab1, R.id.tab2, R.id.launchCountText, R.id.foregroundCountText, R.id.notificationCountText, R.id.recyclerView, R.id.contentFrame, R.id.loadingView, R.id.loadingIndicator, R.id.scanButton, R.id.actionButton};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first missing id, so a layout missing several views reports
            // only the earliest one in this order.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's class in the layout. A different widget type under a
        // correct id fails here with a ClassCastException rather than in the lookup above.
        return new RecentAppsBinding((ConstraintLayout) view, (ConstraintLayout) found[0], (AppCompatTextView) found[1], (AppCompatTextView) found[2], (AppCompatTextView) found[3], (AppCompatTextView) found[4], (AppCompatTextView) found[5], (AppCompatTextView) found[6], (AppCompatTextView) found[7], (RecyclerView) found[8], (FrameLayout) found[9], (FrameLayout) found[10], (CircularProgressIndicator) found[11], (AppCompatTextView) found[12], (AppCompatTextView) found[13]);
    }
}
