// Stand-in for an ad SDK's network-state holder (not served): the current network type's name.
package app.ads

import android.content.Context
import app.util.CommonUtils

class NetworkState(private val context: Context) {
    fun current(): String = CommonUtils.getNetworkState(context)
}
