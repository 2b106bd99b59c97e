package com.manager.topclean.module;

import app.usage.TaskLambda;

import compat.ViewCompatHelper;
import compat.ViewCompatState;

import lazy.ErrorReporter;
import lazy.LazyValue;

import views.ReportUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import edge.EdgeDisplay;

import insets.InsetsListener;

import app.div.parsing.StringDecoder;

import java.util.WeakHashMap;

import app.clean.BaseActivity;

import binding.ScreenBinding;

import app.binding.TitleSubtitleBinding;

import app.ui.callbacks.TipsClickListener;

public final class TipsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final LazyValue lazyText = ErrorReporter.lazy(new TaskLambda(21, this));

    @Override
    public final ScreenBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558459, null, false);
        int i = 2131362298;
        ImageFilterView imageFilterView = (ImageFilterView) ReportUtils.findChildView(i, v);
        if (imageFilterView != null) {
            i = 2131362410;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ReportUtils.findChildView(i, v);
            if (appCompatTextView != null) {
                i = 2131362509;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ReportUtils.findChildView(i, v);
                if (appCompatTextView2 != null) {
                    TitleSubtitleBinding titleSubtitleBinding = new TitleSubtitleBinding((ConstraintLayout) v, appCompatTextView, appCompatTextView2);
                    StringDecoder.bridge(new byte[]{}, new byte[]{});
                    return titleSubtitleBinding;
                }
            }
        }
        String stringConcat = StringDecoder.bridge(new byte[]{}, new byte[]{}).concat(v.getResources().getResourceName(i));
        throw new NullPointerException(stringConcat);
    }

    @Override
    public final void setupContent() {
        EdgeDisplay.activity_loading(this, null, 3);
        View decorView = getWindow().getDecorView();
        InsetsListener insetsListener = new InsetsListener(this, 20);
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        ViewCompatHelper.setInsetsListener(decorView, insetsListener);
        ((TitleSubtitleBinding) getBinding()).root.setOnClickListener(new TipsClickListener(this, 0));
        ((TitleSubtitleBinding) getBinding()).subtitleText.setOnClickListener(new TipsClickListener(this, 1));

        if ((String) lazyText.getValue() != null) {
            TitleSubtitleBinding binding = (TitleSubtitleBinding) getBinding();
            String textContent = (String) lazyText.getValue();
            if (textContent == null)
                textContent = "";
            binding.titleText.setText(textContent);
        }
    }
}
