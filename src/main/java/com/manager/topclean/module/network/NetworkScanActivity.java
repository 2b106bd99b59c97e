package com.manager.topclean.module.network;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;
import app.binding.ScreenScanBinding;
import app.clean.BaseActivity;
import binding.ViewBinding;
import app.flow.AppUtils;
import scan.ScanCallback;
import app.usage.NetworkScanCoroutine;
import app.usage.ObserverAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.r_2;

import app.div.parsing.StringDecoder;

import coroutines.CancellableJob;
import coroutines.DispatcherRegistry;
import coroutines.Job;
import coroutines.CoroutineBuilders;

import dispatch.ContextProvider;

import scheduling.SharedScheduler;

/**
 * Network scan screen; starts the scan in a coroutine when the content is set up.
 */
public final class NetworkScanActivity extends BaseActivity {
    public CancellableJob scanJob;
    public final F permissionLauncher = new F();

    @Override
    public final ViewBinding createBinding() {
        ScreenScanBinding binding = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return binding;
    }

    @Override
    public final void initViews() {
        this.permissionLauncher.d(this, new ObserverAdapter(new ScanCallback(this, 0)));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((ScreenScanBinding) this.getBinding()).content.root;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);
        AdConfigLoader.interstitialSlots.preload();
        r_2 scope = Z_2.f(this);
        SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        CoroutineBuilders.launch(scope, ContextProvider.context, null, new NetworkScanCoroutine(this, null), 2);
        AdConfigLoader.storeDefault(AdScene.DEFAULT_SLOT.getKey());
    }

    @Override
    public final void showNotSupported() {
        int messageId = 2131952226;
        AppUtils.showToast(AppUtils.getLocalizedString(messageId));
    }

    @Override
    public final void onDestroy() {
        Job job = this.scanJob;
        if (job != null) {
            job.cancel(null);
        }

        super.onDestroy();
    }
}
