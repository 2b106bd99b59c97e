/*
 * Holds a name-to-ObservableValue map, a change callback and a collection, and adds one observer
 * to every value in the map.
 */
package app.cleaner.ui

import java.util.AbstractCollection
import variables.ObservableValue

class ObserverSet(@JvmField val variables: Map<String, ObservableValue>,
    @JvmField val onChanged: (String) -> Unit,
    @JvmField val items: AbstractCollection<*>) {

    fun registerObserver(observer: StateObserver) {
        variables.values.forEach { it.observers.add(observer) }
    }
}
