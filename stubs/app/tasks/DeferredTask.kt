// Stands in for appcompat's hover-enter runnable in CascadingMenuPopup as R8 merged it (kind 10):
// closes the next menu and performs the hovered item's action on its menu.
package app.tasks

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.ShownMenu

class DeferredTask(
    @JvmField val owner: Any, @JvmField val next: ShownMenu?, @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder, @JvmField val kind: Int, @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        // Closes the next menu without raising CascadingMenuPopup's mShouldCloseImmediately around
        // the close, as appcompat's runnable does.
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}
