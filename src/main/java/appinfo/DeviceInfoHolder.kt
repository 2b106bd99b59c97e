package appinfo

import androidx.recyclerview.widget.RecyclerView
import bindings.PairBinding

/** Key/value row of the device info lists. */
class DeviceInfoHolder(val binding: PairBinding) : RecyclerView.ViewHolder(binding.root)
