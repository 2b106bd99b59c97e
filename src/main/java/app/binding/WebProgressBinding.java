/*
 * Holds a ConstraintLayout root, a RootBinding named statusPanel, a linear progress bar and a
 * WebView. Nothing here looks views up or configures the WebView; the constructor stores
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;

public final class WebProgressBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RootBinding statusPanel;

    public final LinearProgressIndicator progressBar;

    public final WebView webView;

    public WebProgressBinding(
            ConstraintLayout root,
            RootBinding statusPanel,
            LinearProgressIndicator progressBar,
            WebView webView) {
        this.root = root;
        this.statusPanel = statusPanel;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
