/*
 * Works like the nanoseconds reference but for seconds: the signature getSeconds()J names a long
 * getter, and SECONDS is the shared instance for reads.
 */
package app.bridge2

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampSecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).seconds
    }

    companion object {
        @JvmField
        val SECONDS = TimestampSecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J", 0)
    }
}
