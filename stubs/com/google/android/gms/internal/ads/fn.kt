// Stands in for a Google Mobile Ads internal (obfuscated fn): the bidding-token signal callback; e
// takes the token.
package com.google.android.gms.internal.ads

fun interface fn {
    fun e(token: String?)
}
