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

/** View binding of the screen-usage result screen (activity_screen_usage). */
public final class ScreenUsageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView periodText;
    public final BarChart barChart;
    public final CircularProgressIndicator chartProgress;
    public final RecyclerView usageList;
    public final AppCompatTextView emptyView;

    private ScreenUsageBinding(ConstraintLayout root, ConstraintLayout toolbar, AppCompatTextView periodText, BarChart barChart, CircularProgressIndicator chartProgress, RecyclerView usageList, AppCompatTextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.periodText = periodText;
        this.barChart = barChart;
        this.chartProgress = chartProgress;
        this.usageList = usageList;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ScreenUsageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_screen_usage, null, false);
        int[] ids = {R.id.toolbar, R.id.periodText, R.id.barChart, R.id.chartProgress, R.id.usageList, R.id.emptyView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ScreenUsageBinding((ConstraintLayout) view, (ConstraintLayout) found[0], (AppCompatTextView) found[1], (BarChart) found[2], (CircularProgressIndicator) found[3], (RecyclerView) found[4], (AppCompatTextView) found[5]);
    }
}
