// Stands in for Google Play services' Preconditions (checkNotNull, checkNotEmpty), merged under an
// obfuscated name.
package check

object Checks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun requireNotEmpty(value: String?, message: String): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message)
        return value
    }

    @JvmStatic
    fun <T> requireValue(value: T?): T = value ?: throw NullPointerException("null reference")
}
