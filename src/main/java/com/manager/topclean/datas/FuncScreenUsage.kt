package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable
import com.manager.topclean.R
import app.parcel3.TypedParcelCreator
import app.div.parsing.StringDecoder
import app.flow.AppUtils

data object FuncScreenUsage : BaseFunction() {
	override val code: Int
		get() = R.drawable.icon_home_func_usage

	override val title: String
		get() = AppUtils.getString(R.string.home_screen_usage_title)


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
	val CREATOR: Parcelable.Creator<FuncScreenUsage> = TypedParcelCreator(13)
}
