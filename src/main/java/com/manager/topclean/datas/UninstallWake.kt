package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.TypedParcelCreator
import app.div.parsing.StringDecoder

data object UninstallWake : BaseWake() {
	override val name: String
		get() = StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		)


	override fun toString(): String {
		return "" +
		"" + StringDecoder.decode(
			byteArrayOf(),
			byteArrayOf()
		) +
		""
	}

	override fun describeContents(): Int {
		return 0
	}

	// A singleton carries no state; only a presence marker is written.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	// Shared creator; the index selects the type it produces.
	@JvmField
	val CREATOR: Parcelable.Creator<UninstallWake> = TypedParcelCreator(20)
}
