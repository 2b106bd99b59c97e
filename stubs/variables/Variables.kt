// Stands in for DivKit's variable controller pieces (DivKit is not served): a container of variables
// whose observers are told each new value, the binding that holds it, and a subscription removing
// one observer.
package variables

import app.div.state.TagState
import observe.Subscription

class VariableContainer {
    private val values = HashMap<String, Any?>()
    private val observers = HashMap<String, MutableList<(Any?) -> Unit>>()
    @JvmField
    val states = HashMap<String, TagState>()

    fun observe(name: String, state: TagState, notifyNow: Boolean, callback: (Any?) -> Unit) {
        states[name] = state
        observers.getOrPut(name) { ArrayList() }.add(callback)
        if (notifyNow && values.containsKey(name)) callback(values[name])
    }

    fun set(name: String, value: Any?) {
        values[name] = value
        observers[name]?.toList()?.forEach { it(value) }
    }

    fun remove(name: String, callback: (Any?) -> Unit) {
        observers[name]?.remove(callback)
    }
}

class VariableBinding(@JvmField val container: VariableContainer)

class VariableSubscription(
    @JvmField val container: VariableContainer, @JvmField val name: String,
    @JvmField val callback: (Any?) -> Unit, @JvmField val kind: Int
) : Subscription {
    override fun close() = container.remove(name, callback)
}
