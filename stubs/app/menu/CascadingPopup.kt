// Stands in for appcompat's CascadingMenuPopup (package-private, so not reachable) with its hover
// handler, its showing menus and the delayed hover task.
package app.menu

import android.os.Handler
import android.os.Looper
import androidx.appcompat.view.menu.MenuBuilder

class CascadingPopup {
    @JvmField
    val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField
    val showingMenus = ArrayList<ShownMenu>()
}

class ShownMenu(@JvmField val menu: MenuBuilder)
