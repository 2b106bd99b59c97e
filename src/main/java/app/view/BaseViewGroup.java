package app.view;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    /**
     * Creates a BaseViewGroup.
     */
    protected BaseViewGroup() {
        // Passes a null context to the ViewGroup constructor, so no context is available during
        // construction.
        super(null);
    }
}
