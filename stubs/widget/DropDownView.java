// Stand-in for a library dropdown text view (obfuscated, renamed into this package): its list popup.
package widget;

import androidx.appcompat.widget.ListPopupWindow;

public class DropDownView {
    public ListPopupWindow popup;

    public DropDownView(ListPopupWindow popup) {
        this.popup = popup;
    }
}
