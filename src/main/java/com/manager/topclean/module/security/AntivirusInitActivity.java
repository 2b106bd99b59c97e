package com.manager.topclean.module.security;

import scan.ScanCallback;
import app.usage.ObserverAdapter;

import antivirus.InitScanCoroutine;

import report.ReportUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.r_2;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;
import app.binding.InnerStatusBinding;
import app.clean.BaseActivity;
import binding.ViewBinding;
import app.flow.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import app.div.parsing.StringDecoder;

import coroutines.CancellableJob;
import coroutines.DispatcherRegistry;
import coroutines.Job;
import coroutines.CoroutineBuilders;

import dispatch.ContextProvider;

import scheduling.SharedScheduler;

import includes.NestedBinding;

/**
 * Antivirus scan progress screen; starts the scan in a coroutine when the content is set up.
 */
public final class AntivirusInitActivity extends BaseActivity {

    public CancellableJob scanJob;
    public final F permissionLauncher = new F();

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558430, null, false);
        int i = 2131361932;
        if ((LottieAnimationView) ReportUtils.findChildViewById(2131361932, view) != null) {
            i = 2131362509;
            AppCompatTextView titleView = (AppCompatTextView) ReportUtils.findChildViewById(2131362509, view);
            if (titleView != null) {
                i = 2131362930;
                View headerView = ReportUtils.findChildViewById(2131362930, view);
                if (headerView != null) {
                    NestedBinding header = NestedBinding.bind(headerView);
                    InnerStatusBinding binding = new InnerStatusBinding((ConstraintLayout) view, titleView, header);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public final void initViews() {
        this.permissionLauncher.d(this, new ObserverAdapter(new ScanCallback(this, 1), (byte) 0));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((InnerStatusBinding) this.getBinding()).header.root;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);
        this.getTitleView().setText(AppUtils.getLocalizedString(2131951721));
        r_2 scope = Z_2.f(this);
        SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        CoroutineBuilders.launch(scope, ContextProvider.context, null, new InitScanCoroutine(this, null), 2);
        AdConfigLoader.interstitialSlots.preload();
        AdConfigLoader.nativeSlots.preload();
        AdConfigLoader.storeDefault(AdScene.DEFAULT_SLOT.getKey());
    }

    @Override
    public final void showNotSupported() {
        AppUtils.showToast(AppUtils.getLocalizedString(2131952208));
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
