// Stands in for the Pub/Sub uploader's queue holder (not served): the messages waiting for upload.
package queue

class ViewUtils {
    @JvmField
    var pendingMessages: Any? = null
}
