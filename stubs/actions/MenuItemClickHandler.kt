// Stand-in for a DivKit internal (com.yandex.div overflow menu item listener, not served): tells the handler
// which action of the menu was chosen.
package actions

import android.view.MenuItem
import android.view.View

class MenuItemClickHandler(
    private val view: View,
    private val action: Any?,
    private val resolver: Any?,
    private val handler: Any?,
    private val index: Int,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        (handler as? (Any?, Int) -> Unit)?.invoke(action, index)
        return true
    }
}
