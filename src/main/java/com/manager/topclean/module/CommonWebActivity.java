/*
 * Shows a URL from the launching intent in an embedded WebView with JavaScript enabled.
 * createBinding resolves the status panel, progress indicator and WebView. If any of these is
 * absent, it throws with that view's resource name. setupContent pads the status panel for edge
 * insets and installs the chrome and view clients before reading the URL extra. A blank or absent
 * URL shows a toast and finishes instead of loading. onBackAction walks the WebView history before
 * closing the activity.
 */
package com.manager.topclean.module;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.Td;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.div.parsing.StringDecoder;

import kotlin.text.StringsKt;

import app.clean.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.analytics.RootBinding;

import app.flow.AppUtils;

import app.binding.WebProgressBinding;

public final class CommonWebActivity extends BaseActivity {
    @Override
    public final void onBackAction() {
        // Back first steps through page history; the activity finishes only when there is nothing
        // to go back to.
        if (((WebProgressBinding) getBinding()).webView.canGoBack()) {
            ((WebProgressBinding) getBinding()).webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558463, null, false);
        // i always holds the id being looked up, so the failure path at the end names whichever
        // view was not found.
        int i = 2131362930;
        View panel = ViewBindings.findChildViewById(v, 2131362930);
        if (panel != null) {
            RootBinding rootBinding = RootBinding.bind(panel);
            i = 2131363346;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(v, 2131363346);
            if (linearProgressIndicator != null) {
                i = 2131363663;
                WebView webView = (WebView) ViewBindings.findChildViewById(v, 2131363663);
                if (webView != null) {
                    WebProgressBinding webProgressBinding = new WebProgressBinding((ConstraintLayout) v, rootBinding, linearProgressIndicator, webView);
                    StringDecoder.bridge(new byte[]{}, new byte[]{});
                    return webProgressBinding;
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the panel and the indicator
        // were found but the WebView was not, getResourceName(i) names the WebView id.
        String stringConcat = StringDecoder.bridge(new byte[]{}, new byte[]{}).concat(v.getResources().getResourceName(i));
        throw new NullPointerException(stringConcat);
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((WebProgressBinding) getBinding()).statusPanel.target;
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(root, this, true);
        WebView webView = ((WebProgressBinding) getBinding()).webView;
        WebSettings settings = webView.getSettings();
        boolean bl = true;
        settings.setJavaScriptEnabled(true);
        Td wv = new Td(this);
        webView.setWebChromeClient(wv);
        // A plain WebViewClient makes link clicks load inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        String eUrl = null;
        Intent intent = getIntent();
        if (intent != null)
            eUrl = intent.getStringExtra(StringDecoder.bridge(new byte[]{}, new byte[]{}));
        // A missing intent or extra becomes an empty string, so isBlank rejects it the same way as
        // whitespace-only input.
        if (eUrl == null)
            eUrl = "";
        if (StringsKt.isBlank(eUrl))
            bl = false;

        if (bl) {
            ((WebProgressBinding) getBinding()).webView.loadUrl(eUrl);
        } else {
            AppUtils.showToast(StringDecoder.bridge(new byte[]{}, new byte[]{}));
            finish();
        }
    }
}
