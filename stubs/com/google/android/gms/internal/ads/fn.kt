// Stands in for a Google Mobile Ads internal (obfuscated fn): the bidding-token signal callback (e takes the
// token), and, built with a listener and a kind, the JS engine's page-loaded hook (TaskRunner).
package com.google.android.gms.internal.ads

open class fn(@JvmField val listener: Any?, @JvmField val kind: Int) {
    open fun e(token: String?) {
    }
}
