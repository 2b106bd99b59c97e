// Stand-ins for the Kwai ad SDK's reward models and RIAID parser (com.kwai.network.core; the SDK is not on Maven Central):
// only what RewardContext uses.
package com.kwai.network.core

import android.util.Base64

class RewardModels {
    class RewardConfig

    class RewardRequest {
        val extras: MutableMap<String, Any?> = HashMap()
    }
}

object RiaidParser {
    /** The RIAID payload arrives as Base64; null or blank gives null. */
    fun parse(base64: String?): ByteArray? =
        if (base64.isNullOrEmpty()) null else Base64.decode(base64, Base64.DEFAULT)
}
