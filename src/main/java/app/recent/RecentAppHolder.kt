package app.recent

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding

/** Row of the recent-apps list. */
class RecentAppHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
