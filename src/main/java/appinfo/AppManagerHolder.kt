package appinfo

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding

/** Row of the app manager's list. */
class AppManagerHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
