/*
 * Shared function types for the ad loaders, plus a ValueProvider that always returns true.
 */
package app.ads2

/** Load result of one slot: success, and the error message when it failed. */
typealias LoadCallback = (Boolean, String) -> Unit

typealias ValueProvider = () -> Boolean

object Predicates {
    @JvmField
    val v: ValueProvider = { true }
}
