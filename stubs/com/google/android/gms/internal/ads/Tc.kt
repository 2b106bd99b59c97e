// Stands in for a Google Mobile Ads internal (obfuscated Tc): a future's failure callback.
package com.google.android.gms.internal.ads

fun interface Tc {
    fun onFailure(error: Throwable)
}
