/*
 * Runs the recent-items scan screen. initViews subscribes to scanLiveData through an
 * ObserverAdapter, and setupContent applies the edge insets, launches ScanRecentCoroutine on the
 * main dispatcher in the lifecycle scope and stores the scan ad scene's default. onDestroy cancels
 * scanJob whenever one has been stored.
 */
package com.manager.topclean.module.usage.recent;

import app.usage.MultiActionCallback;
import app.usage.ObserverAdapter;

import app.recent.ScanRecentCoroutine;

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

import app.clean.BaseActivity;

import app.ads2.AdConfigLoader;

import app.ads2.AdScene;

import app.flow.AppUtils;


import app.binding.ScreenScanBinding;

public final class RecentScanActivity extends BaseActivity {
    public Job scanJob;
    /**
     * The observer is bound to this activity's lifecycle, so it stops receiving values once the
     * activity is destroyed.
     */
    public final MutableLiveData scanLiveData = new MutableLiveData();

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        ScreenScanBinding inflate = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        return inflate;
    }

    @Override
    public final void initViews() {
        // MultiActionCallback with code 16 is what handles each value posted to scanLiveData.
        MultiActionCallback multiActionCallback = new MultiActionCallback(this, 16);
        ObserverAdapter observerAdapter = new ObserverAdapter(multiActionCallback, 0);
        this.scanLiveData.observe(this, observerAdapter);
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((ScreenScanBinding) getBinding()).toolbar;
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(root, this, true);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine is launched in the lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanRecentCoroutine(this, null));
        int mode = AdConfigLoader.mode;
        AdConfigLoader.storeDefault(AdScene.SCAN.getKey());
    }

    @Override
    public final void onBackAction() {
        // Back only shows a localized toast; this override does not finish the screen.
        AppUtils.showToast(AppUtils.getLocalizedString(2131952226));
    }

    @Override
    public final void onDestroy() {
        Job job = this.scanJob;
        if (job != null) {
            // The null check covers the case where no job has been stored in scanJob.
            job.cancel(null);
        }
        super.onDestroy();
    }

}
