package app.usage.ui;

import container.ComponentContainer;

import app.div.parsing.StringDecoder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t0_2;

public final class ConstraintViewHolder extends t0_2 {
    public final ComponentContainer binder;

    public ConstraintViewHolder(ComponentContainer binding) {
        super((ConstraintLayout) binding.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binder = binding;
    }
}
