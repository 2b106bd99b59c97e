// Stands in for FacebookSdk's settings under an obfuscated name: d = graph API version, e = Facebook domain.
package com.facebook

object n_2 {
    @JvmStatic
    fun d(): String = "v16.0"

    @JvmStatic
    fun e(): String = "facebook.com"
}
