package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.CleanItem
import app.clean.callbacks.ScanCategory
import app.clean.callbacks.ScanItem
import app.clean.callbacks.SelectorRow
import app.flow.AppUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.manager.topclean.R
import java.io.File

/**
 * The junk selector's list: one row per category group ([items]) and, under an expanded group, one
 * row per file or app. Checking a row checks or unchecks what it holds and calls [onCategoryChecked];
 * a click on the empty app-data header calls [onItemClick] (the access dialog), any other group
 * row opens or closes it.
 */
class SelectorState(
    val activity: android.app.Activity,
    initialGroups: List<SelectorRow>,
    private val onCategoryChecked: () -> Any?,
    private val onItemClick: () -> Any?,
) : RecyclerView.Adapter<SelectorState.RowHolder>() {

    val items: ArrayList<SelectorRow> = ArrayList(initialGroups)

    /** The header click as `ActionClickListener` kind 6 reaches it: the listener runs unless the crash shield holds this list. */
    val listener: () -> Any? get() = onItemClick
    val key: Any get() = this

    private val shown: List<SelectorRow>
        get() = items.flatMap { row ->
            if (row is CategoryGroup && row.expanded && row.category != ScanCategory.ALL) listOf(row) + row.items else listOf(row)
        }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(R.id.titleText)
        val size: AppCompatTextView = view.findViewById(R.id.sizeText)
        val check: MaterialCheckBox = view.findViewById(R.id.checkView)
        val icon: AppCompatImageView = view.findViewById(R.id.iconView)
    }

    override fun getItemCount(): Int = shown.size

    override fun getItemViewType(position: Int): Int = if (shown[position] is CategoryGroup) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_clean_group else R.layout.item_clean_child, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = shown[position]
        holder.check.setOnCheckedChangeListener(null)
        when (row) {
            is CategoryGroup -> {
                holder.title.text = activity.getString(row.category.label)
                holder.size.text = AppUtils.formatSize(row.items.sumOf(::sizeOf))
                holder.check.isChecked = row.items.isNotEmpty() && row.items.all { it.selected }
                holder.itemView.setOnClickListener {
                    if (row.category == ScanCategory.ALL && row.items.isEmpty()) {
                        onItemClick()
                    } else {
                        row.expanded = !row.expanded
                        notifyDataSetChanged()
                    }
                }
                holder.check.setOnCheckedChangeListener { _, checked ->
                    row.selected = checked
                    row.items.forEach { it.selected = checked }
                    notifyDataSetChanged()
                    onCategoryChecked()
                }
            }

            else -> {
                holder.title.text = when (row) {
                    is ScanItem -> File(row.path).name
                    is CleanItem -> row.appName
                    else -> ""
                }
                holder.size.text = AppUtils.formatSize(sizeOf(row))
                holder.check.isChecked = row.selected
                if (row is CleanItem && row.icon != null) holder.icon.setImageDrawable(row.icon)
                holder.check.setOnCheckedChangeListener { _, checked ->
                    row.selected = checked
                    notifyDataSetChanged()
                    onCategoryChecked()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun sizeOf(row: SelectorRow): Long = when (row) {
            is ScanItem -> row.size
            is CleanItem -> row.size
            else -> 0L
        }
    }
}
