// Stands in for Firebase Analytics' (play-services-measurement) internals (not public API): the
// event-level switch map, the network callback and its result handler, the component wrapper.
package app.measurement

import java.io.IOException

object LogLevelSwitchMap {
    /** Level per event-type ordinal: 1 error, 2 warn, 3 info, 4 debug, other verbose. */
    @JvmField
    val VALUES = intArrayOf(1, 2, 3, 4, 5)
}

interface NetworkCallback {
    fun onResult(url: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?)
}

fun interface NetworkResultHandler {
    fun handleResult(url: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?)
}

class ComponentWrapper(@JvmField val target: Any?)
