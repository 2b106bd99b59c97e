/*
 * Three providers, each selected by `index` and exposed as a shared companion instance. One
 * returns the storage stats service on Android O and later, and null on earlier versions. Another
 * returns a fixed list of labelled entries. The third returns the raw double from
 * `AppUtils.readReflectedDouble`.
 */
package app.install

import android.app.usage.StorageStatsManager
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import ui.model.KeyValue

class StorageProviders(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (index) {
            0 -> {
                if (AppUtils.isAtLeastO()) {
                    ScanStore.appContext().getSystemService(
                        StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
                    ) as? StorageStatsManager
                } else {
                    null
                }
            }

            // Only the third entry carries a value. `toInt()` truncates the double, so 12.7
            // becomes "12", and the decoded suffix is then appended. Every other entry has an
            // empty value.
            1 -> listOf(
                KeyValue(AppUtils.getLocalizedString(2131952529), ""),
                KeyValue(AppUtils.getLocalizedString(2131952522), ""),
                KeyValue(
                    AppUtils.getLocalizedString(2131952548),
                    AppUtils.readReflectedDouble().toInt()
                        .toString() + StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
                ),
                KeyValue(AppUtils.getLocalizedString(2131952727), ""),
                KeyValue(AppUtils.getLocalizedString(2131952545), ""),
                KeyValue(AppUtils.getLocalizedString(2131951912), ""),
                KeyValue(AppUtils.getLocalizedString(2131952520), ""),
                KeyValue(AppUtils.getLocalizedString(2131952518), "")
            )

            else -> AppUtils.readReflectedDouble()
        }
    }

    /**
     * The index is fixed when each instance is built, so each instance always takes the same
     * branch.
     */
    companion object {
        public val storageManagerProvider = StorageProviders(0)
        public val categoriesProvider = StorageProviders(1)
        public val cacheSizeProvider = StorageProviders(2)
    }
}
