// Stand-in for Firebase Analytics' (play-services-measurement) config flags (defaults) under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public final class ConfigConstants {
    /** The measurement flag for trigger URI registration (off, as no measurement service serves it). */
    public static final MeasurementFlags.Flag TRIGGER_URI_REGISTRATION = new MeasurementFlags.Flag(false);
    public static final ConfigKey BATCH_UPLOAD = new ConfigKey("batch_upload", Boolean.FALSE);
    public static final ConfigKey UPLOAD_BY_AGE = new ConfigKey("upload_by_age", Boolean.FALSE);
    public static final ConfigKey MAX_UPLOAD_ROUNDS = new ConfigKey("max_upload_rounds", 1);
    public static final ConfigKey EVENT_AGE_LIMIT = new ConfigKey("event_age_limit", 2419200000L);
    public static final ConfigKey MAX_APP_UPLOAD_ROUNDS = new ConfigKey("max_app_upload_rounds", 1);
    public static final ConfigKey RESCHEDULE_AFTER_UPLOAD = new ConfigKey("reschedule_after_upload", Boolean.FALSE);
    public static final ConfigKey CLEAR_EMPTY_DEFAULTS = new ConfigKey("clear_empty_defaults", Boolean.FALSE);
    public static final ConfigKey BACKFILL_DEFAULTS = new ConfigKey("backfill_defaults", Boolean.FALSE);
}
