// Stands in for Material's ClearTextEndIconDelegate (package-private in the served Material) under the R8 name
// the merged click handler uses: i = the edit text, q() = refresh the end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void q() {
    }
}
