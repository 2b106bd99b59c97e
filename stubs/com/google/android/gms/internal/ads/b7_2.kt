// Stands in for Google Mobile Ads internal flag definitions (obfuscated). t6 gates SCAR event
// reporting, Q8 the SCAR web view init retries and R8 their limit, W6 reporting of future failures; all are off, as with no ad SDK
// behind them.
package com.google.android.gms.internal.ads

object b7_2 {
    @JvmField
    val t6 = AdFlag(false)

    @JvmField
    val Q8 = AdFlag(false)

    @JvmField
    val R8 = AdFlag(0)

    @JvmField
    val W6 = AdFlag(false)
}

class AdFlag(@JvmField val defaultValue: Any)
