// Stands in for Firebase Sessions' session event and its internal JSON encoder (internal in the served AAR).
package sessions

class SessionEvent(@JvmField val sessionId: String, @JvmField val eventType: Int)

object SessionEvents {
    fun interface Encoder {
        fun encode(value: SessionEvent): String
    }

    /**
     * sessionId is inserted without JSON escaping, unlike Firebase's JSON encoder, which escapes
     * strings.
     */
    @JvmField
    val SESSION_EVENT_ENCODER = Encoder { "{\"event_type\":${it.eventType},\"session_id\":\"${it.sessionId}\"}" }
}
