// Stands in for play-services-base's account request zat (play-services-base is not in this build). Its creator
// reads the safe-parcel fields 1 version, 2 account, 3 session id; field 4 (the signed-in account, a
// play-services-auth class) is skipped.
package com.google.android.gms.common.internal

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

class zat(@JvmField val version: Int, @JvmField val account: Account?, @JvmField val sessionId: Int) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<zat> {
            override fun createFromParcel(parcel: Parcel): zat {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var version = 0
                var account: Account? = null
                var sessionId = 0
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> version = SafeParcelReader.readInt(parcel, header)
                        2 -> account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR)
                        3 -> sessionId = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zat(version, account, sessionId)
            }

            override fun newArray(size: Int) = arrayOfNulls<zat>(size)
        }
    }
}
