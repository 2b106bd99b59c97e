/*
 * Pairs a fixed key with a value that can be reassigned later, which changes equality.
 */
package ui.model

data class KeyValue(val key: String, var value: String)
