/*
 * Two strings that are equal to another pair only when both components match.
 */
package ui.model

data class StringPair(val first:String, val second:String)
