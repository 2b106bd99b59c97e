package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable
import app.div.parsing.StringDecoder

data class NotificationInfoItem(
	val notifyId: Int,
	val title: String,
	val content: String,
	val function: BaseFunction,
	val level: Int
) : Parcelable {
	override fun toString(): String {
		return "" +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + notifyId +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + title +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + content +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + function +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + level +
		')'
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(notifyId)
		parcel.writeString(title)
		parcel.writeString(content)
		parcel.writeParcelable(function, flags)
		parcel.writeInt(level)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		// Reads the fields in the order writeToParcel wrote them.
		@JvmField
		val CREATOR: Parcelable.Creator<NotificationInfoItem> = object : Parcelable.Creator<NotificationInfoItem> {
			override fun createFromParcel(parcel: Parcel) = NotificationInfoItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
				parcel.readParcelable<BaseFunction>(BaseFunction::class.java.classLoader)!!, parcel.readInt())
			override fun newArray(size: Int) = arrayOfNulls<NotificationInfoItem>(size)
		}
	}
}
