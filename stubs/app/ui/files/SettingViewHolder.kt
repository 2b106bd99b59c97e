// Stand-in for media3-ui's PlayerControlView.SettingViewHolder (package-private in media3, so FileListAdapter's
// copy of the settings list can't reach it): a settings row's title, detail and icon views.
package app.ui.files

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike media3's holder, this one sets no click listener on the row, and host goes unused.
 */
class SettingViewHolder(host: PlayerControlView, view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(androidx.media3.ui.R.id.exo_main_text)
    val detailView: TextView = view.findViewById(androidx.media3.ui.R.id.exo_sub_text)
    val iconView: ImageView = view.findViewById(androidx.media3.ui.R.id.exo_icon)
}
