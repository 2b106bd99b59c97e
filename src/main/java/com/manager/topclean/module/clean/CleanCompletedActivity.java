/*
 * Completion screen whose layout is bound by hand: createBinding looks up the Lottie view, a text
 * view and the included toolbar in that order, and throws a NullPointerException naming the first
 * one that is absent. initViews attaches an observer to stateLiveData, and setupContent pads the
 * nested toolbar root for insets and launches ScanResultCoroutine on the IO dispatcher in the
 * lifecycle scope. onDestroy cancels collectJob if it has been set.
 */
package com.manager.topclean.module.clean;

import app.usage.ObserverAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.clean.BaseActivity;

import app.cleaner.ui.DispatchLambda;

import app.flow.AppUtils;

import app.analytics.RootBinding;

import app.binding.LottieTitleBinding;

import app.clean.callbacks.CompletedLazyLambda;
import app.clean.callbacks.ScanResultCoroutine;

public final class CleanCompletedActivity extends BaseActivity {
    /**
     * Never read or written in this file, so it stays 0 unless other code sets it.
     */
    public long duration;
    public Job collectJob = null;
    /**
     * Built on the first getValue call by Kotlin's default synchronized lazy; nothing in this file
     * reads it.
     */
    public final Lazy lazyHelper = LazyKt.lazy(new CompletedLazyLambda(this, 0));
    public final MutableLiveData stateLiveData = new MutableLiveData();

    @Override
    public final ViewBinding createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558436, null, false);
        // i always holds the id being looked up, so when a lookup fails the throw below names that
        // view; for example, if the Lottie view is found but the text view is not, i is 2131362509
        // when the chain falls through.
        int i = 2131361932;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131361932);
        if (lottieAnimationView != null) {
            i = 2131362509;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362509);
            if (appCompatTextView != null) {
                i = 2131362930;
                View toolbarView = ViewBindings.findChildViewById(viewInflate, 2131362930);
                if (toolbarView != null) {
                    RootBinding nestedBinding = RootBinding.bind(toolbarView);
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    LottieTitleBinding lottieTitleBinding = new LottieTitleBinding((ConstraintLayout) viewInflate, lottieAnimationView, appCompatTextView, nestedBinding);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return lottieTitleBinding;
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no name, and that
        // exception would then be thrown instead of the NullPointerException.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void initViews() {
        DispatchLambda observer = new DispatchLambda(this, 8);
        this.stateLiveData.observe(this, new ObserverAdapter(observer, 0));
    }

    @Override
    public final void setupContent() {
        LottieTitleBinding lottieTitleBinding = (LottieTitleBinding) getBinding();
        ConstraintLayout constraintLayout = (ConstraintLayout) lottieTitleBinding.innerBinding.getRoot();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        // The returned Job is not kept in collectJob; the lifecycle scope cancels this coroutine
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanResultCoroutine(this, null));
    }

    @Override
    public final void onBackAction() {
        AppUtils.showToast(AppUtils.getLocalizedString(2131951984));
    }

    @Override
    public final void onDestroy() {
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }
}
