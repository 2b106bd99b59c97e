/*
 * Binds a mixed list of threat entries to rows of one layout, choosing what each row shows by the
 * entry's runtime type. The list is kept by reference and exposed as items, so whoever removes an
 * entry must also notify the adapter before the rows change. The only way out of the adapter is
 * the row action of an app entry.
 */
package risk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.manager.topclean.R
import ui.model.IconLabelInfo
import ui.model.NamedItem

/** The threats of the risk screen: an app row ([IconLabelInfo]) offers its uninstall through [onUninstall]. */
class RiskAdapter(val items: MutableList<Any>, private val onUninstall: (Int, String) -> Unit) :
    RecyclerView.Adapter<RiskAdapter.Holder>() {

    /**
     * The four views are looked up once per inflated row and reused every time the holder is bound
     * again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.iconView)
        val title: AppCompatTextView = view.findViewById(R.id.titleText)
        val subtitle: AppCompatTextView = view.findViewById(R.id.subtitleText)
        val action: AppCompatTextView = view.findViewById(R.id.actionText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_antivirus_risk, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An entry of any other type matches neither branch, so a recycled row keeps showing
        // whatever it held before.
        when (val item = items[position]) {
            is IconLabelInfo -> {
                holder.icon.setImageDrawable(item.icon)
                holder.title.text = item.summary
                holder.subtitle.text = item.subtitle
                holder.action.visibility = View.VISIBLE
                // layoutPosition is read at click time, not bind time, so after rows above are
                // removed the callback still gets the row's current index. The callback gets the
                // app's title, while the row shows its summary.
                holder.action.setOnClickListener { onUninstall(holder.layoutPosition, item.title) }
            }
            is NamedItem -> {
                // Rows are recycled between the two types, so clearing the icon and hiding the
                // action keep an app row's picture and button off a file row.
                holder.icon.setImageDrawable(null)
                holder.title.text = item.name
                holder.subtitle.text = item.label
                holder.action.visibility = View.GONE
            }
        }
    }
}
