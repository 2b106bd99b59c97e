package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.analytics.ControlsPanel;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dashboard: three texts, a summary panel, two progress bars, three lists and
 * two labels.
 */
public final class DashboardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final ControlsPanel summaryPanel;

    public final LinearProgressIndicator progressA;

    public final LinearProgressIndicator progressB;

    public final RecyclerView listA;

    public final RecyclerView listB;

    public final RecyclerView listC;

    public final AppCompatTextView labelA;

    public final AppCompatTextView labelB;

    /**
     * Parameters of the same type come in pairs and triples, so swapped arguments compile without
     * error; keep the A, B, C order.
     */
    public DashboardBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            ControlsPanel summaryPanel,
            LinearProgressIndicator progressA,
            LinearProgressIndicator progressB,
            RecyclerView listA,
            RecyclerView listB,
            RecyclerView listC,
            AppCompatTextView labelA,
            AppCompatTextView labelB) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.summaryPanel = summaryPanel;
        this.progressA = progressA;
        this.progressB = progressB;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    /**
     * Returns the outer constraint layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
