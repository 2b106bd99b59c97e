package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a detail panel: title, value text and a nested panel binding.
 */
public final class DetailPanelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final RootBinding detailPanel;

    public final AppCompatTextView valueText;

    /**
     * The nested panel is kept as its own binding object, not as a view.
     */
    public DetailPanelBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            RootBinding detailPanel,
            AppCompatTextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.detailPanel = detailPanel;
        this.valueText = valueText;
    }

    /**
     * The nested panel is not the root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
