package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a titled list with footer text and an item adapter.
 */
public final class AdapterListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final ItemAdapter adapterHolder;

    public final RecyclerView itemList;

    public final AppCompatTextView footerText;

    /**
     * The adapter is stored next to the list but is not attached to it here.
     */
    public AdapterListBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            ItemAdapter adapterHolder,
            RecyclerView itemList,
            AppCompatTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.adapterHolder = adapterHolder;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
