// Stands in for the Pub/Sub uploader's logger (obfuscated, merged under a Glide package name; not
// Glide API): a = debug, h = warning, i = error with a throwable, c = exception log; OT-PubSub's LogUtil switches:
// b = log on, d = debug log, e = quick upload, g() applies d, b(tag, msg, level) logs when on.
package com.bumptech.glide

import android.util.Log

object d_2 {
    @JvmField
    var b = false

    @JvmField
    var d = false

    @JvmField
    var e = false

    @JvmStatic
    fun g() { b = d }

    @JvmStatic
    fun b(tag: String, message: String, level: Int) { if (b) Log.d(tag, message) }

    @JvmStatic
    fun a(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic
    fun h(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic
    fun i(tag: String, message: String, t: Throwable?) { Log.e(tag, message, t) }

    @JvmStatic
    fun c(tag: String, message: String, t: Throwable?) { Log.e(tag, message, t) }
}
