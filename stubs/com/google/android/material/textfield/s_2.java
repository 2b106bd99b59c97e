// Stands in for Material's PasswordToggleEndIconDelegate (package-private in the served Material) under the R8
// name the merged click handler uses: f = the edit text, q() = refresh the end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class s_2 {
    public EditText f;

    public void q() {
    }
}
