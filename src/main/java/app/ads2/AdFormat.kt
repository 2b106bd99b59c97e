/*
 * Each key is built by StringDecoder when the enum class initialises. tag only returns key, so
 * both names give the same value.
 */
package app.ads2

import app.div.parsing.StringDecoder

/** The four ad formats of the remote ad config; [key] names each one's slot list there. */
enum class AdFormat(val key: String) {
    BANNER(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    INTERSTITIAL(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    NATIVE(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    REWARDED(StringDecoder.decode(byteArrayOf(), byteArrayOf()));

    val tag: String
        get() = key
}
