// Stands in for play-services-base's account response zav (play-services-base is not in this build). Its creator
// reads the safe-parcel fields 1 version, 2 account accessor, 3 connection result, 4 save-default-account and
// 5 cross-client-auth flags.
package com.google.android.gms.common.internal

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

class zav(
    @JvmField val version: Int,
    @JvmField val accountAccessor: IBinder?,
    @JvmField val connectionResult: ConnectionResult?,
    @JvmField val saveDefaultAccount: Boolean,
    @JvmField val crossClientAuth: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<zav> {
            override fun createFromParcel(parcel: Parcel): zav {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var version = 0
                var accessor: IBinder? = null
                var result: ConnectionResult? = null
                var saveDefault = false
                var crossClient = false
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> version = SafeParcelReader.readInt(parcel, header)
                        2 -> accessor = SafeParcelReader.readIBinder(parcel, header)
                        3 -> result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR)
                        4 -> saveDefault = SafeParcelReader.readBoolean(parcel, header)
                        5 -> crossClient = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zav(version, accessor, result, saveDefault, crossClient)
            }

            override fun newArray(size: Int) = arrayOfNulls<zav>(size)
        }
    }
}
