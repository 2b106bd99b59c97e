/*
 * Binds the activity_battery_usage layout: a header with an icon and four texts, a toolbar wrapped
 * by RootBinding, three dividers, a LineChart inside a frame, and seven axis labels. Both inflate
 * overloads lead to bind. bind resolves every child through the child helper and passes the
 * results straight into the constructor, so the holder exists only if every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

import app.div.parsing.StringDecoder;

public final class ChartCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView changeText;

    /**
     * Built by RootBinding.bind from the child with id toolbar; only the wrapper is kept, not the
     * raw toolbar view.
     */
    public final RootBinding summaryPanel;

    public final ConstraintLayout headerLayout;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final LineChart chart;

    public final FrameLayout chartFrame;

    public final AppCompatTextView axisLabel1;

    public final AppCompatTextView axisLabel2;

    public final AppCompatTextView axisLabel3;

    public final AppCompatTextView axisLabel4;

    public final AppCompatTextView axisLabel5;

    public final AppCompatTextView axisLabel6;

    public final AppCompatTextView axisLabel7;

    public ChartCardBinding(
            ConstraintLayout root,
            AppCompatImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView valueText,
            AppCompatTextView changeText,
            RootBinding summaryPanel,
            ConstraintLayout headerLayout,
            View divider1,
            View divider2,
            View divider3,
            LineChart chart,
            FrameLayout chartFrame,
            AppCompatTextView axisLabel1,
            AppCompatTextView axisLabel2,
            AppCompatTextView axisLabel3,
            AppCompatTextView axisLabel4,
            AppCompatTextView axisLabel5,
            AppCompatTextView axisLabel6,
            AppCompatTextView axisLabel7) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.summaryPanel = summaryPanel;
        this.headerLayout = headerLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.chart = chart;
        this.chartFrame = chartFrame;
        this.axisLabel1 = axisLabel1;
        this.axisLabel2 = axisLabel2;
        this.axisLabel3 = axisLabel3;
        this.axisLabel4 = axisLabel4;
        this.axisLabel5 = axisLabel5;
        this.axisLabel6 = axisLabel6;
        this.axisLabel7 = axisLabel7;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ChartCardBinding inflate(LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false, so
        // the root has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    public static ChartCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and addView attaches the root by hand, so the parent only
        // supplies layout params. When attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_battery_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each child up by id; throws with the first missing id's resource name. */
    public static ChartCardBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the lookups run in the listed order and the
        // first missing id stops construction. The toolbar lookup completes before
        // RootBinding.bind receives it. Each child call's type is inferred from the matching
        // constructor parameter, so a view of the wrong class fails with ClassCastException rather
        // than NullPointerException.
        return new ChartCardBinding((ConstraintLayout) rootView,
                child(rootView, R.id.iconView),
                child(rootView, R.id.titleText),
                child(rootView, R.id.subtitleText),
                child(rootView, R.id.valueText),
                child(rootView, R.id.changeText),
                RootBinding.bind(child(rootView, R.id.toolbar)),
                child(rootView, R.id.headerLayout),
                child(rootView, R.id.divider1),
                child(rootView, R.id.divider2),
                child(rootView, R.id.divider3),
                child(rootView, R.id.chart),
                child(rootView, R.id.chartFrame),
                child(rootView, R.id.axisLabel1),
                child(rootView, R.id.axisLabel2),
                child(rootView, R.id.axisLabel3),
                child(rootView, R.id.axisLabel4),
                child(rootView, R.id.axisLabel5),
                child(rootView, R.id.axisLabel6),
                child(rootView, R.id.axisLabel7));
    }

    /**
     * Returns the child cast to whatever type the call site expects, or throws
     * NullPointerException whose message ends with the id's resource name. For example, the
     * message ends in id/divider2 when the second divider is absent.
     */
    private static <T extends View> T child(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
