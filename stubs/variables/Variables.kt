// Stands in for DivKit's runtime variables (com.yandex.div.data.Variable and its kinds); DivKit is
// not served. Each holds its name and value. Also DivKit's variable controller pieces: a container
// of variables whose observers are told each new value, the binding that holds it, and a subscription
// removing one observer.
package variables

import android.net.Uri
import app.div.state.TagState
import observe.Subscription
import org.json.JSONArray
import org.json.JSONObject

sealed class VariableValue(@JvmField val name: String)

class BooleanVariable(name: String, @JvmField val value: Boolean) : VariableValue(name)

class ColorVariable(name: String, @JvmField val value: Int) : VariableValue(name)

class DoubleVariable(name: String, @JvmField val value: Double) : VariableValue(name)

class LongVariable(name: String, @JvmField val value: Long) : VariableValue(name)

class StringPairVariable(name: String, @JvmField val value: String) : VariableValue(name)

class UriVariable(name: String, @JvmField val value: Uri) : VariableValue(name)

class JsonObjectVariable(name: String, @JvmField val value: JSONObject) : VariableValue(name)

class JsonArrayVariable(name: String, @JvmField val value: JSONArray) : VariableValue(name)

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
