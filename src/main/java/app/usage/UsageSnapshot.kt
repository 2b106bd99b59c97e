package app.usage

import android.graphics.drawable.Drawable
import app.div.parsing.StringDecoder

data class UsageSnapshot(
    val apps: List<Any?>,
    val services: List<Any?>,
    val startTime: Long,
    val endTime: Long,
    val totalBytes: Long,
    val icon: Drawable?
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + apps +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + services +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalBytes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + icon + ")"
}
