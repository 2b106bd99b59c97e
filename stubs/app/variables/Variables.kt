// Stand-ins for DivKit's variables (com.yandex.div.data.Variable, not served): a named value that tells its
// observers when it changes.
package app.variables

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

abstract class Variable(@JvmField val name: String) {
    @JvmField
    val observers = ArrayList<(Variable) -> Unit>()

    fun notifyChanged(variable: Variable) {
        observers.forEach { it(variable) }
    }
}

class ArrayVariable(name: String, var value: JSONArray) : Variable(name) {
    fun update(newValue: JSONArray) {
        if (value != newValue) { value = newValue; notifyChanged(this) }
    }
}

/**
 * Writing value tells no observer here, unlike DivKit's variables, which notify theirs when a set
 * changes the value.
 */
class BooleanVariable(name: String, var value: Boolean) : Variable(name)

/** A color variable (ARGB). */
class IntegerVariable(name: String, var value: Int) : Variable(name)

class DictVariable(name: String, var value: JSONObject) : Variable(name) {
    fun update(newValue: JSONObject) {
        if (value != newValue) { value = newValue; notifyChanged(this) }
    }
}

class DoubleVariable(name: String, var value: Double) : Variable(name)

class LongVariable(name: String, var value: Long) : Variable(name)

class StringVariable(name: String, var value: String) : Variable(name) {
    fun setFromString(newValue: String) {
        if (value != newValue) { value = newValue; notifyChanged(this) }
    }
}

class UriVariable(name: String, var value: Uri) : Variable(name) {
    fun update(newValue: Uri) {
        if (value != newValue) { value = newValue; notifyChanged(this) }
    }
}
