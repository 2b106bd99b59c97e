/*
 * A RecyclerView holder whose item view is the binding's root ConstraintLayout. It keeps the
 * binding so child views can be reached through it.
 */
package app.usage.ui;

import app.binding.ComponentContainer;

import app.div.parsing.StringDecoder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ComponentContainer binder;

    public ConstraintViewHolder(ComponentContainer binding) {
        super((ConstraintLayout) binding.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binder = binding;
    }
}
