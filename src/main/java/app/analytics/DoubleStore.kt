/*
 * Keys are KProperty.name alone, so properties with the same name in different classes share one
 * MMKV entry.
 */
package app.analytics

import app.flow.UsageTracker
import kotlin.reflect.KProperty

/** Sums kept in the app's flag store under a property's name. */
object DoubleStore {
    @JvmStatic
    fun getDouble(key: KProperty<*>): Double = UsageTracker.getMmkv().decodeDouble(key.name)

    @JvmStatic
    fun putDouble(key: KProperty<*>, value: Double) {
        UsageTracker.getMmkv().encode(key.name, value)
    }
}
