// Stands in for a Google Mobile Ads internal copy of Tink's ChaCha20 base (obfuscated ew): a is the
// initial counter, k gives the key-stream block for a counter and nonce, g the nonce size.
package com.google.android.gms.internal.ads

import java.nio.ByteBuffer

abstract class ew(@JvmField val a: Int) {
    abstract fun k(counter: Int, nonce: ByteArray): ByteBuffer

    abstract fun g(): Int
}
