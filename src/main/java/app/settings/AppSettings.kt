package app.settings

/** The remote settings RemoteConfig loads (defaults as RemoteConfig falls back to them). */
object AppSettings {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var repeatEnabled: Boolean = true

    @JvmField
    var intervalHours: Int = 24

    @JvmField
    var intervalMinutes: Int = 20

    @JvmField
    var maxCount: Int = 12
}
