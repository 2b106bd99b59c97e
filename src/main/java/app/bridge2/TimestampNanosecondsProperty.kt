package app.bridge2

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :   PropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).nanoseconds
    }

    companion object {
        @JvmField
        val NANOSECONDS = TimestampNanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0)
    }
}
