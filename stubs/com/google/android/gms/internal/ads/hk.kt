// Stands in for Google Mobile Ads' internal event reporter (obfuscated): keeps the events it is
// given.
package com.google.android.gms.internal.ads

import android.util.Pair

class hk {
    @JvmField
    val events = ArrayList<Pair<String, Array<out Pair<*, *>>>>()

    fun report(event: String, data: Array<out Pair<*, *>>) {
        synchronized(events) { events.add(Pair(event, data)) }
    }
}
