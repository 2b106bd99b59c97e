package analytics.events;

public enum EventType {
    /**
     * A click event
     */
    CLICK("click"),

    /**
     * An invitation has been accepted
     */
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    EventType(String type) {
        this.value = type;
    }

    /**
     * Returns the wire value, so INVITATION_ACCEPTED prints as invitationAccept, not the constant
     * name.
     */
    @Override
    public final String toString() {
        return this.value;
    }

}
