// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.expression

/** Expression values cached by id, the ids depending on each variable, and the observers of each id. */
class VariableTracker {
    @JvmField val dependents: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField val cachedValues: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField val observers: MutableMap<String, Any?> = LinkedHashMap()
}
