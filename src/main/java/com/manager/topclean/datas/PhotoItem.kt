/*
 * Describes one photo by path, name, byte size, date added, MIME type and pixel dimensions, and
 * writes those fields into a Parcel so the shared creator can rebuild the item elsewhere.
 */
package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.TypedParcelCreator
import app.div.parsing.StringDecoder

data class PhotoItem(
	val path: String,
	val name: String,
	val size: Long,
	val dateAdded: Long,
	val mimeType: String,
	val width: Int,
	val height: Int
) : Parcelable {
	/**
	 * Interleaves decoded labels with the seven fields in order and closes with ')'.
	 */
	override fun toString(): String {
		return "" +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + path +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + name +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + size +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + dateAdded +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + mimeType +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + width +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		"" + height +
		')'
	}

	/**
	 * Reading back must match this exact order of two strings, two longs, a string and two ints;
	 * size and dateAdded go out as longs to keep their full 64-bit range.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(path)
		parcel.writeString(name)
		parcel.writeLong(size)
		parcel.writeLong(dateAdded)
		parcel.writeString(mimeType)
		parcel.writeInt(width)
		parcel.writeInt(height)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		// Shared creator; the index selects the type it produces.
		@JvmField
		val CREATOR: Parcelable.Creator<PhotoItem> = TypedParcelCreator(17)
	}
}
