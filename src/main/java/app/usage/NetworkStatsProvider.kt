/*
 * Supplies one of three values on demand by kind. Kind 0 gives the shared ScanStore instance, 1 a
 * system service cast to NetworkStatsManager, and any other kind an empty list. The companion
 * holds one shared provider per kind.
 */
package app.usage

import android.app.usage.NetworkStatsManager
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder

class NetworkStatsProvider(val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> ScanStore.instance()
        1 -> {
            val context = ScanStore.context()
            // The safe cast yields null instead of throwing when the returned service is missing
            // or is not a NetworkStatsManager.
            context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? NetworkStatsManager
        }
        else -> listOf<String>()
    }

    companion object {
        @JvmField
        val DEFAULT_PROVIDER = NetworkStatsProvider(0)
        @JvmField
        val NETWORK_STATS_PROVIDER = NetworkStatsProvider(1)
        @JvmField
        val EMPTY_PROVIDER = NetworkStatsProvider(2)
    }
}
