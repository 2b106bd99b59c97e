// Stands in for a Google Mobile Ads internal future callback (obfuscated): d = success, o = failure.
package com.google.android.gms.internal.ads

interface Eu {
    fun d(result: Any?)
    fun o(error: Throwable)
}
