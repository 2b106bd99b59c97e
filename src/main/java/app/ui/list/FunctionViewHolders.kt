package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.BadgeItemBinding
import app.binding.IconTitleBinding
import app.binding.SingleViewBinding

/** Home tool tile (FunctionListAdapter kind 0). */
class FunctionViewHolder(val binding: IconTitleBinding) : RecyclerView.ViewHolder(binding.root)

/** Home list row (FunctionListAdapter kind 1). */
class StorageViewHolder(val binding: BadgeItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Picker row (FunctionListAdapter kind 2). */
class TextViewHolder(val binding: SingleViewBinding) : RecyclerView.ViewHolder(binding.root)
