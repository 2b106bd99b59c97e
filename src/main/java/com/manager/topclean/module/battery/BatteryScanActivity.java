package com.manager.topclean.module.battery;

import A8.ObserverAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.div.parsing.StringDecoder;

import kb.B_2;
import kb.G_2;
import kb.i0_2;
import kb.y_2;

import app.clean.BaseActivity;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;

import app.cleaner.ui.DispatchLambda;

import app.flow.AppUtils;

import pb.o_2;

import app.binding.ScreenScanBinding;

import rb.e_2;

import v8.BatteryScanBlock;

public final class BatteryScanActivity extends BaseActivity {
    public B_2 scanJob;
    public final F stateLiveData = new F();

    @Override
    public final N1.a_2 createBinding() {
        ScreenScanBinding inflate = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return inflate;
    }

    @Override
    public final void initViews() {
        DispatchLambda observer = new DispatchLambda(this, 5);
        this.stateLiveData.d(this, new ObserverAdapter(observer, (byte) 0));
    }

    @Override
    public final void setupContent() {
        ScreenScanBinding screenScanBinding = (ScreenScanBinding) getBinding();
        ConstraintLayout constraintLayout = (ConstraintLayout) screenScanBinding.toolbarBinding.root;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        e_2 defaultDispatcher = G_2.a;
        y_2.p(scope, o_2.a, null, new BatteryScanBlock(this, null), 2);
        AdConfigLoader.interstitialSlots.reset();
        AdConfigLoader.nativeSlots.reset();
        AdConfigLoader.storeDefault(AdScene.BATTERY_SCAN.getKey());
    }

    @Override
    public final void showHintToast() {
        AppUtils.showToast(AppUtils.getLocalizedString(2131952226));
    }

    @Override
    public final void onDestroy() {
        // Cancel the running scan before the screen goes away.
        i0_2 job = this.scanJob;
        if (job != null) {
            job.a(null);
        }
        super.onDestroy();
    }
}
