/*
 * Runs an antivirus scan progress screen. createBinding requires a Lottie animation, a title view
 * and a header, and builds InnerStatusBinding from the title and the bound header. setupContent
 * applies insets to the header root, sets a localized title, launches InitScanCoroutine on the
 * main dispatcher, then preloads interstitial and native ads and stores the default slot key. The
 * back action shows a toast, and onDestroy cancels scanJob when it is set.
 */
package com.manager.topclean.module.security;

import app.usage.MultiActionCallback;
import app.usage.ObserverAdapter;

import antivirus.InitScanCoroutine;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.ads2.AdConfigLoader;
import app.ads2.AdScene;
import app.binding.InnerStatusBinding;
import app.clean.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.flow.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.analytics.RootBinding;

/**
 * Antivirus scan progress screen; starts the scan in a coroutine when the content is set up.
 */
public final class AntivirusInitActivity extends BaseActivity {

    /**
     * Read only in onDestroy, where a non-null job is cancelled.
     */
    public Job scanJob;
    /**
     * Observed from initViews with this activity as lifecycle owner.
     */
    public final MutableLiveData permissionLauncher = new MutableLiveData();

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // i follows the ID being checked, so the exception below names the first missing view.
        int i = 2131361932;
        // The animation view must exist, but it is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361932) != null) {
            i = 2131362509;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362509);
            if (titleView != null) {
                i = 2131362930;
                View headerView = ViewBindings.findChildViewById(view, 2131362930);
                if (headerView != null) {
                    // The bound header is passed into InnerStatusBinding, and setupContent later
                    // applies insets to its root.
                    RootBinding header = RootBinding.bind(headerView);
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
        // Here MultiActionCallback is built with 1, and the adapter uses its two-argument
        // constructor.
        this.permissionLauncher.observe(this, new ObserverAdapter(new MultiActionCallback(this, 1), (byte) 0));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((InnerStatusBinding) this.getBinding()).innerBinding.getRoot();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        ConstraintLayout insetsView = root;
        BaseActivity host = this;
        boolean enabled = true;

        AppUtils.applyEdgeInsets(insetsView, host, enabled);
        this.getTitleView().setText(AppUtils.getLocalizedString(2131951721));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The coroutine is only scheduled on the main dispatcher, so the ad preloads below run
        // before its body starts.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitScanCoroutine(this, null));
        AdConfigLoader.interstitialSlots.preload();
        AdConfigLoader.nativeSlots.preload();
        AdConfigLoader.storeDefault(AdScene.DEFAULT_SLOT.getKey());
    }

    @Override
    public final void onBackAction() {
        // The back action shows a localized toast.
        AppUtils.showToast(AppUtils.getLocalizedString(2131952208));
    }

    @Override
    public final void onDestroy() {
        Job job = this.scanJob;
        if (job != null) {
            // The job is cancelled without a cause, before super.onDestroy.
            job.cancel(null);
        }

        super.onDestroy();
    }
}
