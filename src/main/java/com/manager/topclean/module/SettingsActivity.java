/*
 * Builds a settings screen from a layout with four LinearLayoutCompat rows, an included toolbar
 * and an ImageFilterView. createBinding resolves each child in turn and throws a
 * NullPointerException naming the first missing id. initViews attaches ActivityClickListener
 * instances to the four rows with codes 0 to 3. setupContent pads the toolbar for edge insets and
 * sets the title from a localized string resource.
 */
package com.manager.topclean.module;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.analytics.RootBinding;

import app.flow.AppUtils;

import databinding.SettingsBinding;

import app.ui.callbacks.ActivityClickListener;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558455, null, false);
        // i is updated before each lookup, so the throw at the end reports the id that failed.
        int i = 2131362412;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131362412);
        if (linearLayoutCompat != null) {
            i = 2131362416;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131362416);
            if (linearLayoutCompat2 != null) {
                i = 2131362425;
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131362425);
                if (linearLayoutCompat3 != null) {
                    i = 2131362427;
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(v, 2131362427);
                    if (linearLayoutCompat4 != null) {
                        i = 2131362930;
                        View toolbar = ViewBindings.findChildViewById(v, 2131362930);
                        if (toolbar != null) {
                            RootBinding nestedBinding = RootBinding.bind(toolbar);
                            i = 2131363009;
                            // The ImageFilterView is only checked for presence and is not passed
                            // into SettingsBinding, yet its absence still makes the bind fail.
                            toolbar = (ImageFilterView) ViewBindings.findChildViewById(v, 2131363009);
                            if (toolbar != null) {
                                SettingsBinding settingsBinding = new SettingsBinding((ConstraintLayout) v, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, nestedBinding);
                                StringDecoder.bridge(new byte[]{}, new byte[]{});
                                return settingsBinding;
                            }
                        }
                    }
                }
            }
        }
        String stringConcat = StringDecoder.bridge(new byte[]{}, new byte[]{}).concat(v.getResources().getResourceName(i));
        throw new NullPointerException(stringConcat);
    }

    /**
     * All four rows share one listener class, which tells them apart by the integer code: about 0,
     * share 1, feedback 2, theme 3. These codes must stay distinct.
     */
    @Override
    public final void initViews() {
        ((SettingsBinding) getBinding()).btnAbout.setOnClickListener(new ActivityClickListener(this, 0));
        ((SettingsBinding) getBinding()).btnShare.setOnClickListener(new ActivityClickListener(this, 1));
        ((SettingsBinding) getBinding()).btnFeedback.setOnClickListener(new ActivityClickListener(this, 2));
        ((SettingsBinding) getBinding()).btnTheme.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public final void setupContent() {
        // This uses the root of the nested RootBinding created in createBinding, so insets are
        // applied to the included toolbar, not to the whole screen.
        ConstraintLayout root = (ConstraintLayout) ((SettingsBinding) getBinding()).toolbarInc.target;
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(root, this, true);

        // The title is resolved through AppUtils from a string resource each time the content is
        // set up.
        getTitleView().setText(AppUtils.getLocalizedString(2131952497));
    }
}
