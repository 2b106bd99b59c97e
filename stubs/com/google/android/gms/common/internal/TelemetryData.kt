// Stands in for play-services-base's TelemetryData (play-services-base is not in this build): the
// log version and the method invocations it writes to a parcel.
package com.google.android.gms.common.internal

import android.os.Parcel

class TelemetryData(@JvmField val version: Int, @JvmField val methods: List<String>?) {
    /**
     * Writes bare values, unlike play-services-base, which adds safe-parcel field headers.
     */
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeStringList(methods)
    }
}
