// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.range

fun interface ValuePredicate { fun matches(value: Any?): Boolean }
