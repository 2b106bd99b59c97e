package app.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    /**
     * Creates a BaseViewGroup.
     */
    protected BaseViewGroup(Context context) {
        // The ViewGroup constructor reads the context's configuration and resources.
        super(context);
    }
}
