/*
 * Inflates activity_network_traffic without a parent and looks up each required child by id. It
 * fails fast with a NullPointerException that names the first missing id. The private constructor
 * makes inflate the only way to build one. The ids array and the constructor's parameter list
 * share one order: found[i] is cast to the type of the i-th field after root, so reordering either
 * side breaks the casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.manager.topclean.R;

/** View binding of the network-traffic result screen (activity_network_traffic). */
public final class NetworkTrafficBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView networkTypeText;
    public final AppCompatTextView tab0;
    public final AppCompatTextView tab1;
    public final AppCompatTextView tab2;
    public final AppCompatTextView receivedText;
    public final AppCompatTextView sentText;
    public final BarChart chart;
    public final CircularProgressIndicator progressView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyView;

    private NetworkTrafficBinding(ConstraintLayout root, ConstraintLayout toolbar, AppCompatTextView networkTypeText, AppCompatTextView tab0, AppCompatTextView tab1, AppCompatTextView tab2, AppCompatTextView receivedText, AppCompatTextView sentText, BarChart chart, CircularProgressIndicator progressView, RecyclerView recyclerView, AppCompatTextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.networkTypeText = networkTypeText;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.receivedText = receivedText;
        this.sentText = sentText;
        this.chart = chart;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NetworkTrafficBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from XML are not applied until the
        // caller attaches the view, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_network_traffic, null, false);
        // The indexes run 0 toolbar through 10 emptyView, matching the constructor's order after
        // root.
        int[] ids = {R.id.toolbar, R.id.networkTypeText, R.id.tab0, R.id.tab1, R.id.tab2, R.id.receivedText, R.id.sentText, R.id.chart, R.id.progressView, R.id.recyclerView, R.id.emptyView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                // getResourceName gives the package:type/name form, so the message names the view
                // that is missing from the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root itself is cast to ConstraintLayout. A layout with any other root type
        // would throw a ClassCastException here.
        return new NetworkTrafficBinding((ConstraintLayout) view, (ConstraintLayout) found[0], (AppCompatTextView) found[1], (AppCompatTextView) found[2], (AppCompatTextView) found[3], (AppCompatTextView) found[4], (AppCompatTextView) found[5], (AppCompatTextView) found[6], (BarChart) found[7], (CircularProgressIndicator) found[8], (RecyclerView) found[9], (AppCompatTextView) found[10]);
    }
}
