/*
 * Shows the result screen of an antivirus check. The title is chosen from the threat type in
 * threatTypeLazy; then a native ad is shown in the frame container and an event is logged.
 * createBinding checks in order that each expected child view exists, keeps only the title and the
 * frame container in FrameTextBinding, and throws naming the first missing ID. The back action
 * passes a new AntivirusErrAction to observeState.
 */
package com.manager.topclean.module.security;

import app.ads2.PageHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.antivirus.AntivirusErrAction;
import app.binding.FrameTextBinding;
import app.clean.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.config.EventLogger;
import app.flow.AppUtils;
import app.ads2.AdConfigLoader;

import app.div.parsing.StringDecoder;

import app.analytics.RootBinding;

/**
 * Result screen of an antivirus check; the title depends on the check type.
 */
public final class AntivirusErrActivity extends BaseActivity {
    /**
     * AntivirusErrAction computes the value on first use and the lazy caches it; setupContent
     * unboxes it as a Number, so it must not be null.
     */
    public final Lazy threatTypeLazy = LazyKt.lazy(new AntivirusErrAction(this, 1));

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // i is set before each lookup, so the exception after the chain names the view whose
        // lookup failed.
        int i = 2131362321;
        // Some views are checked only for existence: they are required by the layout but not
        // stored in the binding.
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362321) != null) {
            i = 2131362509;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362509);
            if (titleView != null) {
                i = 2131362644;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362644) != null) {
                    i = 2131362725;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362725) != null) {
                        i = 2131362727;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362727) != null) {
                            i = 2131362734;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362734) != null) {
                                i = 2131362930;
                                View headerView = ViewBindings.findChildViewById(view, 2131362930);
                                if (headerView != null) {
                                    // The header is bound only as a check; the result is
                                    // discarded.
                                    RootBinding.bind(headerView);
                                    i = 2131363272;
                                    FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363272);
                                    if (frameContainer != null) {
                                        FrameTextBinding binding = new FrameTextBinding((ConstraintLayout) view, titleView, frameContainer);
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup in the chain returns null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Edge-to-edge is applied to the whole activity rather than insets to one view.
        AppUtils.enableEdgeToEdge(this);
        AppCompatTextView titleText = ((FrameTextBinding) this.getBinding()).titleText;
        int threatType = ((Number) this.threatTypeLazy.getValue()).intValue();
        String title;
        // Types 6, 9 and 11 each get their own title, and any other value, for example 7, takes
        // the default branch. Only case 11 reads a localized resource string.
        switch (threatType) {
            case 6:
                title = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            default:
                title = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case 9:
                title = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            case 11:
                title = AppUtils.getLocalizedString(2131952406);
                break;
        }

        titleText.setText(title);
        // The native ad loader is static shared state held by AdConfigLoader.
        PageHolder nativeLoader = AdConfigLoader.nativeSlots;
        BaseActivity host = this.getActivity();
        FrameLayout frameContainer = ((FrameTextBinding) this.getBinding()).frameContainer;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String slotKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // The ad is requested into the frame container under the slot key built just above.
        nativeLoader.showNative(host, frameContainer, slotKey);

        // Logged once per setupContent call, after the ad request.
        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onBackAction() {
        // The back action hands observeState a new AntivirusErrAction built with 0; the same class
        // built with 1 supplies the threat type.
        this.observeState(new AntivirusErrAction(this, 0));
    }
}
