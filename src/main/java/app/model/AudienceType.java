/*
 * Declares three fixed constants with no fields or behaviour of their own.
 */
package app.model;

public enum AudienceType {
    APP_USERS,
    APP_NON_USERS,
    EVERYBODY
}
