// Stands in for Material's MaterialDatePicker internals under the R8 names the merged click handler uses (the
// served Material keeps them private under other names): j0 = confirm button, h0 = header toggle, W = input
// mode, i() = the date selector, m(toggle) = update the toggle, l() = show the picker of the mode.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public class u_2 {
    public View j0;
    public Checkable h0;
    public int W;
    public Selector selector = new Selector();

    public Selector i() {
        return selector;
    }

    public void m(Checkable toggle) {
    }

    public void l() {
    }

    /** The date selector: v() = a selection is complete. */
    public static class Selector {
        public boolean complete;

        public boolean v() {
            return complete;
        }
    }
}
