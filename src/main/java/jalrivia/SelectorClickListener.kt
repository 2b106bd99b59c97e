/*
 * Click handler for the photo selector, chosen by kind. Kind 0 opens a cancelable PopupDialog
 * listing the localized list and grid labels. Kind 1 and any other kind set viewModel.mode to 0 or
 * 1, then refresh the selection state and set refreshEvent to true.
 */
package jalrivia

import app.ui.list.FunctionListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.usage.NetworkTrafficCallback
import com.google.android.gms.internal.ads.bp
import com.manager.topclean.R
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import dialogs.PopupDialog
import app.div.parsing.StringDecoder
import app.flow.AppUtils

internal class SelectorClickListener(private val activity: PhotoCompressorSelectorActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = activity
        when (kind) {
            0 -> {
                val defaultType = PhotoCompressorSelectorActivity.DEFAULT_TYPE
                // Order sets the indices: 0 is the list label and 1 is the grid label, and that
                // index is passed on with the chosen label.
                val menuItems = listOf(*arrayOf(AppUtils.getLocalizedString(R.string.photo_list), AppUtils.getLocalizedString(R.string.photo_grid)))
                val onSelect = NetworkTrafficCallback(host, 7)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val layoutInflater = LayoutInflater.from(host)
                val decorView = host.window.decorView
                // bp.o receives the inflater and the decor view as parent; its n member becomes
                // the dialog content and its u member takes the adapter.
                val dialogBinding = bp.o(layoutInflater, decorView as ViewGroup)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val dialog = PopupDialog(host)
                dialog.setContentView(dialogBinding.n as ConstraintLayout)
                dialog.setCancelable(true)
                dialog.create()
                // A tap first dismisses the dialog, then hands onSelect the label at that index;
                // index must be an Int or the cast throws.
                val addon = FunctionListAdapter(host, menuItems) { index -> dialog.dismiss(); onSelect(menuItems[index as Int], index) }
                (dialogBinding.u as RecyclerView).adapter = addon
                dialog.show()
            }

            1 -> {
                val defaultType = PhotoCompressorSelectorActivity.DEFAULT_TYPE
                // Mode 0 makes a tapped photo open the compressor; mode 1 opens the file instead
                // (see SelectorItemHandler). The mode is set before updateSelectionState and
                // refreshEvent so both see the new value.
                host.viewModel.mode = 0
                host.updateSelectionState()
                val vm = host.viewModel
                vm.refreshEvent.value = true
            }

            else -> {
                val defaultType = PhotoCompressorSelectorActivity.DEFAULT_TYPE
                // Same sequence as kind 1, but with mode 1.
                host.viewModel.mode = 1
                host.updateSelectionState()
                val vm = host.viewModel
                vm.refreshEvent.value = true
            }
        }
    }
}
