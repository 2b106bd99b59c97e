/*
 * Displays a tip screen whose title comes from a lazily computed string. createBinding resolves an
 * image and two text views, and fails with the missing view's resource name. setupContent enables
 * edge-to-edge and pads the decor view by the system bar insets. It then wires TipsClickListener
 * codes 0 and 1 to the root and the subtitle. The title is filled only when the lazy value is
 * non-null.
 */
package com.manager.topclean.module;

import app.usage.TaskLambda;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.binding.TitleSubtitleBinding;

import app.ui.callbacks.TipsClickListener;

public final class TipsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Computed on the first getValue by a TaskLambda with selector 21 and this activity.
     * setupContent reads it twice, but the lambda runs only once.
     */
    public final Lazy lazyText = LazyKt.lazy(new TaskLambda(21, this));

    @Override
    public final ViewBinding createBinding() {
        View v = getLayoutInflater().inflate(2131558459, null, false);
        int i = 2131362298;
        // The image view only has to exist; TitleSubtitleBinding is built from the root and the
        // two text views.
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(v, i);
        if (imageFilterView != null) {
            i = 2131362410;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(v, i);
            if (appCompatTextView != null) {
                i = 2131362509;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(v, i);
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
        EdgeToEdge.enable(this);
        View decorView = getWindow().getDecorView();
        // Padding each side by the system bar insets keeps content clear of the status and
        // navigation bars once edge-to-edge is on. Returning the insets unchanged lets child views
        // see them too.
        OnApplyWindowInsetsListener insetsListener = (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        ((TitleSubtitleBinding) getBinding()).root.setOnClickListener(new TipsClickListener(this, 0));
        ((TitleSubtitleBinding) getBinding()).subtitleText.setOnClickListener(new TipsClickListener(this, 1));

        // A null lazy value leaves the title as inflated. The later null check maps null to empty
        // text as a second guard.
        if ((String) lazyText.getValue() != null) {
            TitleSubtitleBinding binding = (TitleSubtitleBinding) getBinding();
            String textContent = (String) lazyText.getValue();
            if (textContent == null)
                textContent = "";
            binding.titleText.setText(textContent);
        }
    }
}
