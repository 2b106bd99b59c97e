// Stands in for Google Mobile Ads' internal background executor holder (obfuscated).
package com.google.android.gms.internal.ads

object Rc {
    @JvmField
    val a: Qc = Qc()

    @JvmField
    val f: Qc = a

    @JvmField
    val e: Qc = a
}
