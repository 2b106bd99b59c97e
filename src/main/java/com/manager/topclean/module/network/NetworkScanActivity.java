/*
 * Runs a network scan screen. createBinding inflates ScreenScanBinding. initViews observes
 * permissionLauncher through an ObserverAdapter that wraps MultiActionCallback. setupContent
 * applies insets to the toolbar, preloads interstitials and launches NetworkScanCoroutine on the
 * main dispatcher in the lifecycle scope. The overridden back action shows a toast, and onDestroy
 * cancels scanJob when it holds a job.
 */
package com.manager.topclean.module.network;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;
import app.binding.ScreenScanBinding;
import app.clean.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.flow.AppUtils;
import app.usage.MultiActionCallback;
import app.usage.NetworkScanCoroutine;
import app.usage.ObserverAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Network scan screen; starts the scan in a coroutine when the content is set up.
 */
public final class NetworkScanActivity extends BaseActivity {
    /**
     * Read only in onDestroy, where a non-null job is cancelled.
     */
    public Job scanJob;
    /**
     * Its changes reach MultiActionCallback only while this activity's lifecycle allows
     * observation.
     */
    public final MutableLiveData permissionLauncher = new MutableLiveData();

    @Override
    public final ViewBinding createBinding() {
        ScreenScanBinding binding = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    public final void initViews() {
        this.permissionLauncher.observe(this, new ObserverAdapter(new MultiActionCallback(this, 0)));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((ScreenScanBinding) this.getBinding()).toolbar;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);
        AdConfigLoader.interstitialSlots.preload();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Dispatchers.getMain makes the scan coroutine run on the UI thread. With
        // CoroutineStart.DEFAULT it is only scheduled here, so the next line runs before its body.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NetworkScanCoroutine(this, null));
        AdConfigLoader.storeDefault(AdScene.DEFAULT_SLOT.getKey());
    }

    @Override
    public final void onBackAction() {
        int messageId = 2131952226;
        // The back action shows a localized message.
        AppUtils.showToast(AppUtils.getLocalizedString(messageId));
    }

    @Override
    public final void onDestroy() {
        Job job = this.scanJob;
        if (job != null) {
            // cancel(null) passes no cause. It runs before super.onDestroy, so the job is
            // cancelled first.
            job.cancel(null);
        }

        super.onDestroy();
    }
}
