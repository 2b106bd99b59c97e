// Stands in for a Google Mobile Ads internal (obfuscated Br): the ad request outcome listener; b on
// success, c on failure, with the request's start time.
package com.google.android.gms.internal.ads

interface Br {
    fun b(code: Int, startTime: Long)
    fun c(code: Int, startTime: Long, message: String?)
}
