/*
 * Shows a popup's string items in a RecyclerView, one row per entry of popup.items, and marks the
 * row whose position equals popup.selectedIndex. onCreateViewHolder inflates the item layout,
 * looks up its text and check image by id and wraps them in a DeviceInfoHolder. onBindViewHolder
 * uses the holder's layoutPosition both to pick the item and to decide selection, then attaches a
 * click listener built from the popup, the item and the holder.
 */
package app.dropdown

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import appinfo.DeviceInfoHolder
import bindings.PairBinding
import app.div.parsing.StringDecoder
import androidx.viewbinding.ViewBindings
import com.manager.topclean.R

internal class DropdownAdapter(
    val popup: DropdownPopup,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = popup.items.size

    /**
     * Selection is by index: with selectedIndex 2, only the third row gets isSelected true and a
     * visible check image. Every other row sets the image to GONE, so a recycled row never keeps a
     * stale check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as DeviceInfoHolder
        with(popup) {
            val item = items[itemHolder.layoutPosition]
            (itemHolder.binding.firstView as AppCompatTextView).text = item
            (itemHolder.binding.firstView as AppCompatTextView).isSelected = selectedIndex == itemHolder.layoutPosition
            (itemHolder.binding.secondView as AppCompatImageView).visibility =
                if (selectedIndex == itemHolder.layoutPosition) View.VISIBLE else View.GONE

            itemHolder.itemView.setOnClickListener(ItemClickListener(0, this, item, itemHolder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(popup.context).inflate(R.layout.view_dropdown_item, parent, false)
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the thrown exception names the resource that was not found.
        var missingId = 2131362857
        val textView = ViewBindings.findChildViewById<View>(view, 2131362857) as AppCompatTextView?
        if (textView != null) {
            missingId = 2131362895
            val checkView = ViewBindings.findChildViewById<View>(view, 2131362895) as AppCompatImageView?
            if (checkView != null) {
                val root = view as FrameLayout
                val binding = PairBinding(9, root, textView, checkView)
                return DeviceInfoHolder(binding)
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
