package com.manager.topclean.datas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfo(
    val id: Long,
    val size: Long,
    val path: String,
    val name: String,
    val mimeType: String,
    val type: Int,
    var selected: Boolean
) : Parcelable
