/*
 * RecyclerView row holder that keeps a generated binding so an adapter can reach the row's views;
 * the binding's root, cast to ConstraintLayout, becomes the item view.
 */
package app.codes;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.div.parsing.StringDecoder;

import app.binding.ComponentContainer;

public final class FileRowHolder extends RecyclerView.ViewHolder {

    public final ComponentContainer binding;

    public FileRowHolder(ComponentContainer binding) {
        super((ConstraintLayout) binding.root);
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
