/*
 * Holds views found elsewhere; the root is private and reached only through getRoot, while the
 * panel, title bar, list and title are public for the caller to fill.
 */
package layouts

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding of the filter drop-down (view_dropdown): the dimmed root, the sliding panel, its title bar, list and title. */
class PopupBinding(
    private val rootView: FrameLayout,
    val panel: LinearLayoutCompat,
    val titleBar: LinearLayoutCompat,
    val list: RecyclerView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
