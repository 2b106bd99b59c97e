/*
 * Carries one notification entry's image id, title, message, linked function and notification id,
 * flattened into a Parcel for the shared creator to rebuild.
 */
package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.TypedParcelCreator
import app.div.parsing.StringDecoder

data class NotificationInfoItem(
	val imageRes: Int,
	val title: String,
	val message: String,
	val func: BaseFunction,
	val notifyId: Int
) : Parcelable {
	/**
	 * Joins decoded labels with each field in declared order, ending with ')'.
	 */
	override fun toString(): String {
		return "" +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + imageRes +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + title +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + message +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + func +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + notifyId +
		')'
	}

	/**
	 * Parcels carry no field names, so readers must follow this int, string, string, parcelable,
	 * int order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(imageRes)
		parcel.writeString(title)
		parcel.writeString(message)
		// Nests func's own parcel form; a singleton such as FuncLargeFile writes just one int.
		parcel.writeParcelable(func, flags)
		parcel.writeInt(notifyId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		// Shared creator; the index selects the type it produces.
		@JvmField
		val CREATOR: Parcelable.Creator<NotificationInfoItem> = TypedParcelCreator(16)
	}
}
