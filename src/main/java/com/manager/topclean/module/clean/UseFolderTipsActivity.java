package com.manager.topclean.module.clean;

import D8.ClickDispatcher;

import X8.ReportUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.l_2;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import app.binding.LabelBinding;

public final class UseFolderTipsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final N1.a_2 createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558461, null, false);
        int i = 2131362410;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ReportUtils.findChildView(2131362410, viewInflate);
        if (appCompatTextView != null) {
            i = 2131362509;
            if (((AppCompatTextView) ReportUtils.findChildView(2131362509, viewInflate)) != null) {
                i = 2131362728;
                if (((AppCompatImageView) ReportUtils.findChildView(2131362728, viewInflate)) != null) {
                    i = 2131363548;
                    if (((AppCompatTextView) ReportUtils.findChildView(2131363548, viewInflate)) != null) {
                        LabelBinding labelBinding = new LabelBinding((ConstraintLayout) viewInflate, appCompatTextView);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return labelBinding;
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void setupContent() {
        l_2.a(this, null, 3);
        ((LabelBinding) getBinding()).labelText.setOnClickListener(new ClickDispatcher(this, 25));
    }
}
