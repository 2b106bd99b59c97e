/*
 * o inflates the layout, finds the one required child and builds the binding from both; the
 * constructor only stores views found elsewhere, and getRoot returns the root for the caller to
 * show.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

/**
 * The app's view binding of the option list popup (dialog_option_list), filed under this name in the
 * build: n = root, u = the option list.
 */
public final class bp implements ViewBinding {

    public final ConstraintLayout n;

    public final RecyclerView u;

    public bp(ConstraintLayout n, RecyclerView u) {
        this.n = n;
        this.u = u;
    }

    @Override
    public View getRoot() {
        return n;
    }

    public static bp o(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the caller adds the
        // root itself.
        View root = inflater.inflate(R.layout.dialog_option_list, parent, false);
        int id = R.id.recyclerView;
        RecyclerView list = ViewBindings.findChildViewById(root, id);
        if (list != null) {
            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new bp((ConstraintLayout) root, list);
        }
        // A layout lacking the list stops here with the id's resource name in the message, rather
        // than yielding a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
