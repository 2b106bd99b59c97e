package com.manager.topclean.module;

import views.ReportUtils;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import binding.ScreenBinding;

import nested.NestedBinding;

import app.flow.AppUtils;

import databinding.SettingsBinding;

import app.ui.callbacks.ActivityClickListener;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ScreenBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558455, null, false);
        int i = 2131362412;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ReportUtils.findChildView(2131362412, v);
        if (linearLayoutCompat != null) {
            i = 2131362416;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ReportUtils.findChildView(2131362416, v);
            if (linearLayoutCompat2 != null) {
                i = 2131362425;
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ReportUtils.findChildView(2131362425, v);
                if (linearLayoutCompat3 != null) {
                    i = 2131362427;
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ReportUtils.findChildView(2131362427, v);
                    if (linearLayoutCompat4 != null) {
                        i = 2131362930;
                        View toolbar = ReportUtils.findChildView(2131362930, v);
                        if (toolbar != null) {
                            NestedBinding nestedBinding = NestedBinding.bind(toolbar);
                            i = 2131363009;
                            toolbar = (ImageFilterView) ReportUtils.findChildView(2131363009, v);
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

    @Override
    public final void initViews() {
        ((SettingsBinding) getBinding()).btnAbout.setOnClickListener(new ActivityClickListener(this, 0));
        ((SettingsBinding) getBinding()).btnShare.setOnClickListener(new ActivityClickListener(this, 1));
        ((SettingsBinding) getBinding()).btnFeedback.setOnClickListener(new ActivityClickListener(this, 2));
        ((SettingsBinding) getBinding()).btnTheme.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout root = (ConstraintLayout) ((SettingsBinding) getBinding()).toolbarInc.root;
        StringDecoder.bridge(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(root, this, true);

        getTitleView().setText(AppUtils.getLocalizedString(2131952497));
    }
}
