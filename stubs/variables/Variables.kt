// Stands in for DivKit's runtime variables (com.yandex.div.data.Variable and its kinds); DivKit is
// not served. Each holds its name and value.
package variables

import android.net.Uri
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
