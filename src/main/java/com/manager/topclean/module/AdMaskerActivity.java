package com.manager.topclean.module;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import actions.AdMaskerJob;

import app.clean.BaseActivity;

import binding.ScreenBinding;

import app.div.parsing.StringDecoder;

import coroutines.CoroutineBuilders;

import edge.CleanFileItem;
import edge.DarkModeDetector;
import edge.EdgeDisplay;

import app.render.util.DivWrapper;

public final class AdMaskerActivity extends BaseActivity {
    @Override
    public final void handleBack() {
    }

    @Override
    public final ScreenBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558428, null, false);
        if (v == null) {
            throw new NullPointerException(StringDecoder.bridge(new byte[]{}, new byte[]{}));
        }
        DivWrapper binding = new DivWrapper((ConstraintLayout) v, 23);
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    public final void setupContent() {
        EdgeDisplay.activity_loading(this, new CleanFileItem(0, 0, 1, DarkModeDetector.INSTANCE), 2);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AdMaskerJob(this, null), 3);
    }
}
