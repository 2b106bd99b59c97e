// Stands in for the Xiaomi ads SDK logger (not served).
package com.zeus.gmc.sdk.mobileads.msa.adjump.common

import android.util.Log

object MLog {
    @JvmStatic
    fun d(tag: String, message: String, t: Throwable?) {
        Log.d(tag, message, t)
    }
}
