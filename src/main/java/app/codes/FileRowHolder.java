package app.codes;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t0_2;

import app.div.parsing.StringDecoder;

import views.ComponentContainer;

public final class FileRowHolder extends t0_2 {

    public final ComponentContainer binding;

    public FileRowHolder(ComponentContainer binding) {
        super((ConstraintLayout) binding.root);
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
