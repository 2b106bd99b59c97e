/*
 * Holds one usage result: the app and service lists, total, Wi-Fi and mobile byte counts, and an
 * optional icon. Being a data class, it compares by all six fields.
 */
package app.usage

import android.graphics.drawable.Drawable
import app.div.parsing.StringDecoder

data class UsageSnapshot(
    val apps: List<Any?>,
    val services: List<Any?>,
    @JvmField val totalBytes: Long,
    @JvmField val wifiBytes: Long,
    @JvmField val mobileBytes: Long,
    val icon: Drawable?
) {
    /**
     * Joins a decoded label before each field's value and ends with ")". Lists and the icon print
     * through their own toString, and a null icon prints as "null".
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + apps +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + services +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalBytes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wifiBytes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mobileBytes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + icon + ")"
}
