package com.manager.topclean.module.usage.screen;

import app.usage.MultiActionCallback;
import app.usage.ObserverAdapter;

import app.usage.ui.ScanScreenCoroutine;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.r_2;

import app.div.parsing.StringDecoder;

import kb.B_2;
import kb.G_2;
import kb.i0_2;
import kb.y_2;

import app.clean.BaseActivity;

import app.ads2.AdConfigLoader;

import app.ads2.AdScene;

import app.flow.AppUtils;

import pb.o_2;

import app.binding.ScreenScanBinding;

public final class ScreenScanActivity extends BaseActivity {
    public B_2 scanJob;
    public final F scanLiveData = new F();

    @Override
    public final N1.a_2 createBinding() {
        ScreenScanBinding inflate = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        return inflate;
    }

    @Override
    public final void initViews() {
        MultiActionCallback multiActionCallback = new MultiActionCallback(this, 18);
        ObserverAdapter observerAdapter = new ObserverAdapter(multiActionCallback, 0);
        this.scanLiveData.d(this, observerAdapter);
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((ScreenScanBinding) getBinding()).header.root;
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(root, this, true);
        r_2 lifecycleScope = Z_2.f(this);
        rb.e_2 defaultDispatcher = G_2.a;
        y_2.p(lifecycleScope, o_2.a, null, new ScanScreenCoroutine(this, null), 2);
        int mode = AdConfigLoader.mode;
        AdConfigLoader.storeDefault(AdScene.SCAN.getKey());
    }

    @Override
    public final void handleBackPress() {
        AppUtils.showToast(AppUtils.getLocalizedString(2131952226));
    }

    @Override
    public final void onDestroy() {
        i0_2 job = this.scanJob;
        if (job != null) {
            job.a(null);
        }
        super.onDestroy();
    }

}
