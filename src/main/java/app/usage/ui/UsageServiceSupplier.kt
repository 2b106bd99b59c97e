/*
 * Supplies by kind either the application from ScanStore or a system service looked up by a
 * decoded name and cast to UsageStatsManager, which throws if the cast fails.
 */
package app.usage.ui

import android.app.usage.UsageStatsManager
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder

class UsageServiceSupplier(val kind: Int) : () -> Any {
    companion object {
        val contextSupplier = UsageServiceSupplier(0)
        val usageStatsSupplier = UsageServiceSupplier(1)
    }
    override fun invoke(): Any = when (kind) {
        0 -> ScanStore.getApplication()
        else -> ScanStore.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as UsageStatsManager
    }

}
