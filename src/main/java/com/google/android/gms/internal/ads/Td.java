/*
 * Set as a web view's chrome client, it reads the screen's binding on every progress report and
 * moves the bar to the reported value.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.WebProgressBinding;

import com.manager.topclean.module.CommonWebActivity;

/** The web page's progress: the bar follows the page load and goes when it is done (an app class under an ads name). */
public final class Td extends WebChromeClient {
    private final CommonWebActivity activity;

    public Td(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebProgressBinding binding = (WebProgressBinding) activity.getBinding();
        binding.progressBar.setProgress(newProgress);
        // 0 to 99 keeps the bar shown with View.VISIBLE (0); 100 hides it with View.GONE (8).
        binding.progressBar.setVisibility(newProgress >= 100 ? 8 : 0);
    }
}
