package app.usage

/** One bar of the traffic chart: bytes received and sent in the slot starting at [timestamp]. */
data class TrafficEntry(val received: Long, val sent: Long, val timestamp: Long)
