/*
 * Battery scan screen: it hooks an observer to stateLiveData, pads the toolbar for system insets
 * and starts a BatteryScanBlock coroutine on the main thread inside the activity's lifecycle
 * scope. It then resets the interstitial and native ad slot collections and stores the battery
 * scan scene key as the default. onDestroy cancels scanJob when other code has assigned it.
 */
package com.manager.topclean.module.battery;

import app.usage.ObserverAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.clean.BaseActivity;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;

import app.cleaner.ui.DispatchLambda;

import app.flow.AppUtils;

import app.binding.ScreenScanBinding;

import v8.BatteryScanBlock;

public final class BatteryScanActivity extends BaseActivity {
    /**
     * Null until assigned outside this file; the Job returned by the launch in setupContent is not
     * stored here.
     */
    public Job scanJob;
    /**
     * Observed with this activity as lifecycle owner, so LiveData delivers values only while the
     * screen is started and drops the observer when the activity is destroyed.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData();

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        ScreenScanBinding inflate = ScreenScanBinding.inflate(getLayoutInflater());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return inflate;
    }

    @Override
    public final void initViews() {
        DispatchLambda observer = new DispatchLambda(this, 5);
        this.stateLiveData.observe(this, new ObserverAdapter(observer, (byte) 0));
    }

    @Override
    public final void setupContent() {
        ScreenScanBinding screenScanBinding = (ScreenScanBinding) getBinding();
        ConstraintLayout constraintLayout = screenScanBinding.toolbar;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launching in the lifecycle scope means this block is also cancelled when the activity is
        // destroyed, whether or not scanJob is set.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BatteryScanBlock(this, null));
        AdConfigLoader.interstitialSlots.reset();
        AdConfigLoader.nativeSlots.reset();
        AdConfigLoader.storeDefault(AdScene.BATTERY_SCAN.getKey());
    }

    @Override
    public final void onBackAction() {
        // There is no finish or super call here, so this override by itself does not close the
        // screen.
        AppUtils.showToast(AppUtils.getLocalizedString(2131952226));
    }

    @Override
    public final void onDestroy() {
        // Cancel the running scan before the screen goes away.
        Job job = this.scanJob;
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }
}
