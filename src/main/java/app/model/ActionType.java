/*
 * Declares four fixed constants, SEND through INVITE, with no behaviour.
 */
package app.model;

public enum ActionType {
    SEND,
    ASKFOR,
    TURN,
    INVITE
}
