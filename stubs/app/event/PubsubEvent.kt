// Stands in for Xiaomi OT-PubSub's stored event (not served): one row of the othbpubsub table.
package app.event

class PubsubEvent(
    @JvmField val id: Long, @JvmField val projectId: String?, @JvmField val topic: String?,
    @JvmField val data: String?, @JvmField val attributes: Map<*, *>?, @JvmField val gzipAndEncrypt: Int,
    @JvmField val timestamp: Long
)
