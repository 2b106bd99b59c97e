/*
 * Wraps a binding object as a RecyclerView row holder, using its root ConstraintLayout as the item
 * view and keeping the binding for later access.
 */
package app.usage;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.div.parsing.StringDecoder;

import app.binding.ComponentContainer;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {

    public final ComponentContainer binding;

    public ConstraintViewHolder(ComponentContainer b) {
        super((ConstraintLayout) b.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = b;
    }
}
