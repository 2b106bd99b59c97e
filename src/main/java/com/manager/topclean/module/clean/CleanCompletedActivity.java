package com.manager.topclean.module.clean;

import A8.ObserverAdapter;

import Na.l_2;

import X8.ReportUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.F;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import app.div.parsing.StringDecoder;

import kb.B_2;
import kb.G_2;
import kb.i0_2;
import kb.y_2;

import app.clean.BaseActivity;

import app.cleaner.ui.DispatchLambda;

import app.flow.AppUtils;

import q1.NestedBinding;

import app.binding.LottieTitleBinding;

import app.clean.callbacks.CompletedLaunchBlock;
import app.clean.callbacks.CompletedLazyLambda;

public final class CleanCompletedActivity extends BaseActivity {
    public long duration;
    public B_2 collectJob = null;
    public final l_2 lazyHelper = Na.a_2.d(new CompletedLazyLambda(this, 0));
    public final F stateLiveData = new F();

    @Override
    public final N1.a_2 createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558436, null, false);
        int i = 2131361932;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ReportUtils.findChildView(2131361932, viewInflate);
        if (lottieAnimationView != null) {
            i = 2131362509;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ReportUtils.findChildView(2131362509, viewInflate);
            if (appCompatTextView != null) {
                i = 2131362930;
                View toolbarView = ReportUtils.findChildView(2131362930, viewInflate);
                if (toolbarView != null) {
                    NestedBinding nestedBinding = NestedBinding.bind(toolbarView);
                    LottieTitleBinding lottieTitleBinding = new LottieTitleBinding((ConstraintLayout) viewInflate, lottieAnimationView, appCompatTextView, nestedBinding);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return lottieTitleBinding;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void initViews() {
        DispatchLambda observer = new DispatchLambda(this, 8);
        this.stateLiveData.d(this, new ObserverAdapter(observer, 0));
    }

    @Override
    public final void setupContent() {
        LottieTitleBinding lottieTitleBinding = (LottieTitleBinding) getBinding();
        ConstraintLayout constraintLayout = (ConstraintLayout) lottieTitleBinding.innerBinding.root;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        y_2.p(LifecycleOwnerKt.getLifecycleScope(this), G_2.b, null, new CompletedLaunchBlock(this, null), 2);
    }

    @Override
    public final void showHintToast() {
        AppUtils.showToast(AppUtils.getLocalizedString(2131951984));
    }

    @Override
    public final void onDestroy() {
        i0_2 job = this.collectJob;
        if (job != null) {
            job.a(null);
        }
        super.onDestroy();
    }
}
