// Stands in for Material's DropdownMenuEndIconDelegate (package-private in the served Material) under the R8
// name the merged click handler uses: u() = show or hide the dropdown.
package com.google.android.material.textfield;

public class i_2 {
    public boolean shown;

    public void u() {
        shown = !shown;
    }
}
