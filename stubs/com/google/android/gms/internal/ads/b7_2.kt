// Stands in for Google Mobile Ads internal flag definitions (obfuscated). t6 gates SCAR event
// reporting; it is off, as with no ad SDK behind it.
package com.google.android.gms.internal.ads

object b7_2 {
    @JvmField
    val t6 = AdFlag(false)
}

class AdFlag(@JvmField val defaultValue: Any)
