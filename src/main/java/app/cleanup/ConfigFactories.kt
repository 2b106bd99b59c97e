package app.cleanup

/**
 * The tables behind [CleanupConfig]'s lazy properties (language code -> value). Their entries came as
 * hidden strings, none of which is kept, so the tables are empty and callers take their defaults.
 */
object ConfigFactories {
    @JvmField
    val primaryFactory: () -> Map<String, String> = { emptyMap() }

    @JvmField
    val secondaryFactory: () -> Map<String, String> = { emptyMap() }

    @JvmField
    val tertiaryFactory: () -> Map<String, String> = { emptyMap() }
}
