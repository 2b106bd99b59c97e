package com.manager.topclean.datas

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of the singleton functions and wakes (app.parcel3.TypedParcelCreator's cases 9-20, which stays out
 * of the build): reads the presence marker and answers the one instance.
 */
class ObjectCreator<T : Any>(private val instance: T) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        parcel.readInt()
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
}
