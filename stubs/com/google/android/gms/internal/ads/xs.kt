// Stands in for a Google Mobile Ads internal copy of Tink's helpers (obfuscated xs): s is the
// Poly1305 MAC of data under a 32-byte key, q XORs len bytes of input with the key stream into output.
package com.google.android.gms.internal.ads

import java.math.BigInteger
import java.nio.ByteBuffer

object xs {
    private val P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5))

    private fun le(bytes: ByteArray): BigInteger = BigInteger(1, bytes.reversedArray())

    @JvmStatic
    fun s(key: ByteArray, data: ByteArray): ByteArray {
        val rBytes = key.copyOfRange(0, 16)
        for (i in intArrayOf(3, 7, 11, 15)) rBytes[i] = (rBytes[i].toInt() and 15).toByte()
        for (i in intArrayOf(4, 8, 12)) rBytes[i] = (rBytes[i].toInt() and 252).toByte()
        val r = le(rBytes)
        var acc = BigInteger.ZERO
        var i = 0
        while (i < data.size) {
            val block = data.copyOfRange(i, minOf(i + 16, data.size))
            acc = acc.add(le(block).setBit(8 * block.size)).multiply(r).mod(P)
            i += 16
        }
        val tag = acc.add(le(key.copyOfRange(16, 32))).toByteArray().reversedArray()
        return ByteArray(16) { if (it < tag.size) tag[it] else 0 }
    }

    @JvmStatic
    fun q(output: ByteBuffer, input: ByteBuffer, keyStream: ByteBuffer, len: Int) {
        for (i in 0 until len) output.put((input.get().toInt() xor keyStream.get().toInt()).toByte())
    }
}
