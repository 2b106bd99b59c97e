// Stands in for Google Mobile Ads internal flag definitions (obfuscated). t6 gates SCAR event
// reporting, Q8 the SCAR web view init retries and R8 their limit, H4 OMID native display error reports, T4 the signal-generation timeout in seconds, W6 reporting of future failures; all are off, as with no ad SDK
// behind them.
package com.google.android.gms.internal.ads

object b7_2 {
    @JvmField
    val bb = AdFlag(false)

    @JvmField
    val G1 = AdFlag(false)

    @JvmField
    val v9 = AdFlag(false)

    /** The JS engine load timeout in ms. */
    @JvmField
    val c = AdFlag(15000)

    @JvmField
    val t6 = AdFlag(false)

    @JvmField
    val Q8 = AdFlag(false)

    @JvmField
    val R8 = AdFlag(0)

    @JvmField
    val H4 = AdFlag(false)

    @JvmField
    val T4 = AdFlag(60)

    @JvmField
    val W6 = AdFlag(false)
}

class AdFlag(@JvmField val defaultValue: Any)
