/*
 * Tips screen: createBinding checks that four child views exist but keeps only the first text view
 * in the LabelBinding. setupContent turns on edge-to-edge drawing and gives labelText a click
 * handler.
 */
package com.manager.topclean.module.clean;

import app.ui.click.ClickDispatcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import app.div.parsing.StringDecoder;

import app.clean.BaseActivity;

import app.binding.LabelBinding;

public final class UseFolderTipsActivity extends BaseActivity {
    /**
     * Not read anywhere in this file.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558461, null, false);
        // The second text view, the image view and the third text view are checked only for
        // presence; if any of them is absent, i names it in the thrown exception.
        int i = 2131362410;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362410);
        if (appCompatTextView != null) {
            i = 2131362509;
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362509)) != null) {
                i = 2131362728;
                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362728)) != null) {
                    i = 2131363548;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131363548)) != null) {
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
        // Unlike the other screens in this document, no view here is padded with applyEdgeInsets
        // after edge-to-edge is enabled.
        EdgeToEdge.enable(this);
        ((LabelBinding) getBinding()).labelText.setOnClickListener(new ClickDispatcher(this, 25));
    }
}
