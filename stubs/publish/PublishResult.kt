// Stands in for the Pub/Sub uploader's publish outcome (not served).
package publish

class PublishResult(@JvmField val isSuccess: Boolean, @JvmField val shouldDelete: Boolean)
