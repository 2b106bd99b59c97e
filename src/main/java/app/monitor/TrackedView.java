/*
 * Records a view under a weak reference together with its class's canonical name, and always tags
 * it as ViewType.OTHER.
 */
package app.monitor;

import android.view.View;

import viewref.WeakViewRef;
import tracking.ViewType;

public final class TrackedView {

    public final WeakViewRef viewRef;

    public final String viewName;

    public final ViewType viewType;

    public TrackedView(View view) {
        this.viewRef = new WeakViewRef(view);
        // getCanonicalName returns null for anonymous and local classes, so viewName can be null.
        this.viewName = view.getClass().getCanonicalName();
        this.viewType = ViewType.OTHER;
    }

}
