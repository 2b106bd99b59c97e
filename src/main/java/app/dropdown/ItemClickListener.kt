package app.dropdown

import android.view.View
import android.widget.CompoundButton
import app.codes.SelectionHandler
import app.ui.files.FileListAdapter
import com.manager.topclean.datas.FileInfo
import androidx.recyclerview.widget.RecyclerView
import app.div.parsing.StringDecoder
import app.flow.UsageTracker
import app.home.FunctionHandler
import app.ui.list.FunctionListAdapter
import com.manager.topclean.datas.BaseFunction

/**
 * Row clicks of the app's lists. Kind 0 (filter drop-down row) hands the option and its index to the popup's
 * listener and closes the popup. Kind 8 (a large-file row's check box) marks the file. Kinds 4 (home tool tile) and 5 (home list row) open the function through the
 * adapter's [FunctionHandler]; a row also records when it was opened, which clears its "not used lately" dot.
 */
class ItemClickListener(val kind: Int, val first: Any?, val second: Any?, val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val popup = first as DropdownPopup
                popup.onItemSelected(second as String, holder.layoutPosition)
                popup.dismiss()
            }
            4, 5 -> {
                val function = first as BaseFunction? ?: return
                val adapter = second as FunctionListAdapter
                if (kind == 5) {
                    UsageTracker.prefs().encode(function.title + StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
                (adapter.listener as FunctionHandler).open(function)
            }
            8 -> {
                // A large-file row's check box: the row keeps the mark, the screen its selection.
                val info = first as FileInfo
                info.selected = (v as CompoundButton).isChecked
                ((second as FileListAdapter).secondary as SelectionHandler)(info, info.selected)
            }
        }
    }
}
