// Stand-in for DivKit's Variable.DictVariable (com.yandex.div.data, obfuscated here as S9.l_2; DivKit is not served):
// a = the name, b = the JSON object value.
package S9

import org.json.JSONObject

class l_2(@JvmField val a: String, @JvmField val b: JSONObject)
