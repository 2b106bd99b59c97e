/*
 * Stores Long values in UsageTracker's MMKV keyed only by the property's name, so properties with
 * the same name share one value.
 */
package app.analytics

import app.flow.UsageTracker
import kotlin.reflect.KProperty

/** Times kept in the app's flag store under a property's name. */
object TimeStore {
    @JvmStatic
    fun getLong(key: KProperty<*>): Long = UsageTracker.getMmkv().decodeLong(key.name)

    @JvmStatic
    fun putLong(key: KProperty<*>, value: Long) {
        UsageTracker.getMmkv().encode(key.name, value)
    }
}
