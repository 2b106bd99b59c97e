// Stands in for DivKit's separator view (DivSeparatorView); DivKit is not served. Keeps the colour
// and orientation it is given and redraws.
package views

import android.content.Context
import android.view.View

/**
 * This view stores its colour and orientation but paints no line, unlike DivSeparatorView.
 */
class DividerView(context: Context) : View(context) {
    var dividerColor = 0
        private set
    var isHorizontal = true
        private set

    fun setDividerColor(color: Int) { dividerColor = color; invalidate() }

    fun setHorizontal(horizontal: Boolean) { isHorizontal = horizontal; invalidate() }
}
