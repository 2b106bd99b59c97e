/*
 * Rebuilds Timestamps from a parcel, reading seconds as a long and then nanoseconds as an int, so
 * the writing side must use that order.
 */
package app.bridge2

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        val timestamp = Timestamp(source.readLong(), source.readInt())
        return timestamp
    }

    override fun newArray(size: Int): Array<Timestamp?> {
        return arrayOfNulls(size)
    }
}
