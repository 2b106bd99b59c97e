// Stands in for a Google Mobile Ads internal listener (obfuscated) that SvgDecoder's emitter notifies
// with a flag: keeps the flags each of its two reports is given.
package com.google.android.gms.internal.ads

class sh {
    @JvmField
    val qFlags = ArrayList<Boolean>()

    @JvmField
    val wFlags = ArrayList<Boolean>()

    fun q(flag: Boolean) {
        qFlags.add(flag)
    }

    fun w(flag: Boolean) {
        wFlags.add(flag)
    }
}
