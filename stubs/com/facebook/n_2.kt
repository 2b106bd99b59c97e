// Stands in for FacebookSdk's settings under an obfuscated name: d = graph API version, e = Facebook domain
// (q the same, as AppUtils reads it);
// for ModuleDispatcher: a = the SDK object, b() = the app id, c() = the executor, l/m/n = feature switches
// (codeless debug log, automatic logging, ...), each passing to the real FacebookSdk.
package com.facebook

object n_2 {
    @JvmStatic
    fun d(): String = "v16.0"

    /**
     * Fixed here, unlike FacebookSdk.getFacebookDomain (read by q), which follows a domain set at
     * run time.
     */
    @JvmStatic
    fun e(): String = "facebook.com"

    @JvmStatic
    val q: String get() = com.facebook.FacebookSdk.getFacebookDomain()

    @JvmField
    val a: Any = com.facebook.FacebookSdk::class.java

    @JvmStatic
    fun b(): String = com.facebook.FacebookSdk.getApplicationId()

    @JvmStatic
    fun c(): java.util.concurrent.Executor = com.facebook.FacebookSdk.getExecutor()

    @JvmField
    var l = false

    @JvmField
    var m = false

    @JvmField
    var n = false
}
