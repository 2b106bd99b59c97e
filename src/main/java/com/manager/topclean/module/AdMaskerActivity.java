/*
 * Inflates a single layout with no child lookups and wraps its root in a minimal ViewBinding. It
 * then enables edge-to-edge drawing and starts an AdMaskerJob coroutine for this activity.
 */
package com.manager.topclean.module;

import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.lifecycle.LifecycleOwnerKt;

import actions.AdMaskerJob;

import app.clean.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;


public final class AdMaskerActivity extends BaseActivity {
    /**
     * This override does nothing, unlike CommonWebActivity, which steps back or finishes.
     */
    @Override
    public final void onBackAction() {
    }

    @Override
    public final ViewBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558428, null, false);
        if (v == null) {
            throw new NullPointerException(StringDecoder.bridge(new byte[]{}, new byte[]{}));
        }
        ViewBinding binding = () -> v;
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    public final void setupContent() {
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
        // The job gets this activity and runs in its lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdMaskerJob(this, null));
    }
}
