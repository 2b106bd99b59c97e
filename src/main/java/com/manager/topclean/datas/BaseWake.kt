/*
 * Sealed, so all subtypes are known at compile time; each parcelable subtype gives its name.
 */
package com.manager.topclean.datas

import android.os.Parcelable

sealed class BaseWake : Parcelable {

    abstract val name: String
}
