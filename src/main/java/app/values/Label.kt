/*
 * Wraps a single string, and toString returns that string unchanged.
 */
package app.values

data class Label(val value: String) {
    override fun toString() = value
}
