// Stands in for a Google Mobile Ads internal (obfuscated Uc): a future's success callback.
package com.google.android.gms.internal.ads

fun interface Uc {
    fun onSuccess(result: Any?)
}
