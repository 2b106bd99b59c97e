// Stands in for the Pub/Sub uploader's logger (obfuscated, merged under a Glide package name; not
// Glide API): a = debug, h = warning, i = error with a throwable.
package com.bumptech.glide

import android.util.Log

object d_2 {
    @JvmStatic
    fun a(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic
    fun h(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic
    fun i(tag: String, message: String, t: Throwable?) { Log.e(tag, message, t) }
}
