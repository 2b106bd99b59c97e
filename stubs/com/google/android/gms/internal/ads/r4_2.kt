// Stands in for a Google Mobile Ads internal (obfuscated r4_2): an R8-merged task (owner, kind); the
// body of kind 14 is not in the first commit, so running it does nothing.
package com.google.android.gms.internal.ads

class r4_2(@JvmField val owner: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
