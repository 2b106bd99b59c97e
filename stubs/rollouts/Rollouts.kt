// Stands in for Firebase Remote Config's rollouts interop types (RolloutAssignment with its AutoValue builder,
// RolloutsState); firebase-config is not served.
package rollouts

class RolloutAssignment(
    @JvmField val rolloutId: String?,
    @JvmField val variantId: String?,
    @JvmField val parameterKey: String?,
    @JvmField val parameterValue: String?,
    @JvmField val templateVersion: Long
) {
    companion object {
        @JvmField
        val version = 1
    }
}

class RolloutAssignmentBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0
    @JvmField var setFlags: Int = 0

    /**
     * Ignores setFlags; an AutoValue builder throws IllegalStateException when a required property
     * is unset.
     */
    fun build() = RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion)
}

class RolloutsState(@JvmField val assignments: Set<Any?>)
