package jalrivia

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.oc

/** A row of the photo selector grid (FunctionListAdapter kind 3). */
class PhotoViewHolder(val binding: oc) : RecyclerView.ViewHolder(binding.root)
