/*
 * Parcelable record of one file's size, time, path, name, MIME type and type. Only selected is
 * mutable, so selection can change in place.
 */
package com.manager.topclean.datas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfo(
    val size: Long,
    val lastModified: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    val mimeType: String,
    val type: Int,
    var selected: Boolean
) : Parcelable
