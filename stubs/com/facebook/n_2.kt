// Stands in for FacebookSdk's settings under an obfuscated name: d = graph API version, e = Facebook domain
// (q its field), c = the SDK's executor.
package com.facebook

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object n_2 {
    @JvmField
    var q: String = "facebook.com"

    private val executor: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun c(): Executor = executor

    @JvmStatic
    fun d(): String = "v16.0"

    @JvmStatic
    fun e(): String = q
}
