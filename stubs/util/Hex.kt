// Stands in for a library hex-digit table (obfuscated helper, not served).
package util

object Hex {
    @JvmField
    val CHARS = "0123456789abcdef".toCharArray()
}
