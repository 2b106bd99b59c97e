/*
 * Shows the first-run screen: a title line made of two clickable, tinted phrases and a subtitle
 * view that pulses and dispatches clicks. createBinding inflates the layout and checks its four
 * child views, initViews wires the subtitle click, and setupContent builds the text, starts the
 * animation and asks for a runtime permission when it is needed. The permission launcher is
 * registered when the activity is constructed, so it already exists by the time setupContent
 * launches it. Analytics events are sent through EventLogger after setup.
 */
package com.manager.topclean.module.start;

import app.usage.CallbackAdapter;

import kotlin.Pair;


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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import app.flow.AppUtils;

import app.binding.CaptionPairBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.click.ClickDispatcher;

import app.ui.click.LinkSpan;

import android.text.method.LinkMovementMethod;

import app.config.EventLogger;

public final class FirstStartActivity extends BaseActivity {
    public static final int ID = 0;
    /**
     * Registered at construction because androidx requires result launchers to be registered
     * before the activity reaches STARTED; the callback is a CallbackAdapter bound to this
     * activity with code 3.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public FirstStartActivity() {
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 3)::onActivityResult);
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        this.permissionLauncher = launcher;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; its root is cast to ConstraintLayout when the
        // binding is built.
        View v = getLayoutInflater().inflate(2131558441, null, false);
        // n always holds the id of the view currently being looked up, so the exception below
        // names the first missing one. For example, if the title is found but the subtitle is not,
        // n is 2131362423 and that resource name is appended to the message.
        int n = 2131361881;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131361881);
        if (titleText != null) {
            n = 2131362423;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362423);
            if (subtitleText != null) {
                n = 2131362926;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131362926);
                if (linearLayoutCompat != null) {
                    n = 2131363009;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(v, 2131363009);
                    if (imageFilterView != null) {
                        // All four views must exist, but the binding keeps only the root, the
                        // title and the subtitle.
                        CaptionPairBinding captionPairBinding = new CaptionPairBinding((ConstraintLayout) v, titleText, subtitleText);
                        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
                        return captionPairBinding;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}).concat(v.getResources().getResourceName(n)));
    }

    @Override
    public final void initViews() {
        CaptionPairBinding captionPairBinding = (CaptionPairBinding) getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 0);
        // ClickDispatcher with code 0 handles taps on the subtitle view.
        captionPairBinding.subtitleText.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void setupContent() {
        AppUtils.enableEdgeToEdge(this);
        CaptionPairBinding captionPairBinding = (CaptionPairBinding) getBinding();
        LinkMovementMethod movementMethod = (LinkMovementMethod) LinkMovementMethod.getInstance();
        // LinkMovementMethod is needed for the LinkSpan regions to receive taps; without it the
        // tinted text would only be drawn.
        captionPairBinding.titleText.setMovementMethod(movementMethod);
        SpannableString spannableString = new SpannableString(AppUtils.getLocalizedString(2131952459));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and each span covers the whole phrase from
        // 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getThemeColor(2131100120)), 0, spannableString.length(), 33);
        spannableString.setSpan(new LinkSpan(this, 0), 0, spannableString.length(), 33);
        SpannableString spannableString2 = new SpannableString(AppUtils.getLocalizedString(2131952719));
        spannableString2.setSpan(new ForegroundColorSpan(AppUtils.getThemeColor(2131100120)), 0, spannableString2.length(), 33);
        // The second phrase gets LinkSpan code 1, so the two phrases are told apart by that code
        // and not by their text.
        spannableString2.setSpan(new LinkSpan(this, 1), 0, spannableString2.length(), 33);
        // The two phrases are joined with a decoded separator string between them.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(spannableString).append(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})).append(spannableString2);
        ((CaptionPairBinding) getBinding()).titleText.setText(spannableStringBuilder);
        AppCompatTextView appCompatTextView = ((CaptionPairBinding) getBinding()).subtitleText;
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        // Endless back-and-forth pulse of the clickable view
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), new float[]{1.0F, 1.1F});
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}), new float[]{1.0F, 1.1F});
        // Each animator runs from 1.0 to 1.1 in 400 ms and then reverses, so one full
        // grow-and-shrink cycle takes 800 ms.
        firstAnimator.setDuration(400L);
        secondAnimator.setDuration(400L);
        // Repeat count -1 is ValueAnimator.INFINITE and repeat mode 2 is REVERSE.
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
        // The request and its event happen only when the permission is not yet granted, so later
        // visits do not ask again.
        if (isTiramisu && !app.ads.AppUtils.hasReadMediaPermission(this)) {
            String xorBytesToString = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            this.permissionLauncher.launch(xorBytesToString);
            String xorBytesToString2 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            Pair[] params = new Pair[1];
            String xorBytesToString3 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            String xorBytesToString4 = StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
            params[0] = new Pair(xorBytesToString3, xorBytesToString4);
            // This event carries a single key-value parameter.
            EventLogger.logEvent(xorBytesToString2, kotlin.collections.MapsKt.mapOf(params));
        }
        // This event is logged on every setupContent call, whether or not the permission was
        // requested.
        EventLogger.logEvent(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onBackAction() {
    }

}
