package com.manager.topclean.module.start;

import app.usage.CallbackAdapter;

import Na.h;

import Oa.z_2;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Z_2;

import e.b_2;
import e.d_2;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import app.flow.AppUtils;

import app.binding.CaptionPairBinding;

import app.report.ReportUtils;

import app.ui.click.ClickDispatcher;

import app.ui.click.LinkSpan;

import J.a_2;

import app.config.EventLogger;

public final class FirstStartActivity extends BaseActivity {
    public static final int ID = 0;
    public final d_2 permissionLauncher;

    public FirstStartActivity() {
        b_2 launcher = s(new Z_2(2), new CallbackAdapter(this, 3));
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        this.permissionLauncher = (d_2) launcher;
    }

    @Override
    public final N1.a_2 createBinding() {
        View v = getLayoutInflater().inflate(2131558441, null, false);
        int n = 2131361881;
        AppCompatTextView titleText = (AppCompatTextView) ReportUtils.findChildViewById(2131361881, v);
        if (titleText != null) {
            n = 2131362423;
            AppCompatTextView subtitleText = (AppCompatTextView) ReportUtils.findChildViewById(2131362423, v);
            if (subtitleText != null) {
                n = 2131362926;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ReportUtils.findChildViewById(2131362926, v);
                if (linearLayoutCompat != null) {
                    n = 2131363009;
                    ImageFilterView imageFilterView = (ImageFilterView) ReportUtils.findChildViewById(2131363009, v);
                    if (imageFilterView != null) {
                        CaptionPairBinding captionPairBinding = new CaptionPairBinding((ConstraintLayout) v, titleText, subtitleText);
                        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
                        return captionPairBinding;
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}).concat(v.getResources().getResourceName(n)));
    }

    @Override
    public final void initViews() {
        CaptionPairBinding captionPairBinding = (CaptionPairBinding) getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 0);
        captionPairBinding.subtitleText.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void setupContent() {
        AppUtils.enableEdgeToEdge(this);
        CaptionPairBinding captionPairBinding = (CaptionPairBinding) getBinding();
        if (a_2.a == null) {
            a_2.a = new a_2();
        }
        a_2 movementMethod = a_2.a;
        captionPairBinding.titleText.setMovementMethod(movementMethod);
        SpannableString spannableString = new SpannableString(AppUtils.getLocalizedString(2131952459));
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getThemeColor(2131100120)), 0, spannableString.length(), 33);
        spannableString.setSpan(new LinkSpan(this, 0), 0, spannableString.length(), 33);
        SpannableString spannableString2 = new SpannableString(AppUtils.getLocalizedString(2131952719));
        spannableString2.setSpan(new ForegroundColorSpan(AppUtils.getThemeColor(2131100120)), 0, spannableString2.length(), 33);
        spannableString2.setSpan(new LinkSpan(this, 1), 0, spannableString2.length(), 33);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(spannableString).append(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})).append(spannableString2);
        ((CaptionPairBinding) getBinding()).titleText.setText(spannableStringBuilder);
        AppCompatTextView appCompatTextView = ((CaptionPairBinding) getBinding()).subtitleText;
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        // Endless back-and-forth pulse of the clickable view
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), new float[]{1.0F, 1.1F});
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), new float[]{1.0F, 1.1F});
        firstAnimator.setDuration(400L);
        secondAnimator.setDuration(400L);
        firstAnimator.setRepeatCount(-1);
        secondAnimator.setRepeatCount(-1);
        firstAnimator.setRepeatMode(2);
        secondAnimator.setRepeatMode(2);
        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        secondAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        firstAnimator.start();
        secondAnimator.start();
        // The runtime permission request only applies from API 33 on
        boolean isTiramisu = Build.VERSION.SDK_INT >= 33;
        if (isTiramisu && !app.ads.AppUtils.hasReadMediaPermission(this)) {
            String xorBytesToString = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            this.permissionLauncher.a(xorBytesToString);
            String xorBytesToString2 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            h[] params = new h[1];
            String xorBytesToString3 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            String xorBytesToString4 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            params[0] = new h(xorBytesToString3, xorBytesToString4);
            EventLogger.logEvent(xorBytesToString2, z_2.x0(params));
        }
        EventLogger.logEvent(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onBackAction() {
    }

}
