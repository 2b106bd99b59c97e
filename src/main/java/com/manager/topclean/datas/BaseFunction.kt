/*
 * Common parcelable type of the home lists' entries, each giving a code and a title.
 */
package com.manager.topclean.datas

import android.os.Parcelable

abstract class BaseFunction : Parcelable {

    abstract val code: Int

    abstract val title: String
}
