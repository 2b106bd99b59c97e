/*
 * Holds views already found by whoever builds it; the constructor only stores them, and getRoot
 * returns the ConstraintLayout for the caller to show.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.analytics.RootBinding;

/** View binding of the settings screen: four rows and the toolbar. */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat btnAbout;
    public final LinearLayoutCompat btnFeedback;
    public final LinearLayoutCompat btnShare;
    public final LinearLayoutCompat btnTheme;
    /**
     * The toolbar is an included layout, so it is held as its own RootBinding rather than as a
     * view.
     */
    public final RootBinding toolbarInc;

    public SettingsBinding(ConstraintLayout root, LinearLayoutCompat btnAbout, LinearLayoutCompat btnFeedback,
            LinearLayoutCompat btnShare, LinearLayoutCompat btnTheme, RootBinding toolbarInc) {
        this.root = root;
        this.btnAbout = btnAbout;
        this.btnFeedback = btnFeedback;
        this.btnShare = btnShare;
        this.btnTheme = btnTheme;
        this.toolbarInc = toolbarInc;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
