// Stand-in for DivKit's JsonParser (com.yandex.div.internal.parser, obfuscated here as da.c_2; DivKit is not served):
// reads a field of a JSON object; a/b = always-valid validators, c = the as-is converter. A missing field gives null.
package da

import org.json.JSONObject

object c_2 {
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null
    @JvmField val c: Any? = null

    /**
     * Each reader ignores its converter, validator and logger and returns the raw field, while
     * DivKit's parser converts and validates the value.
     */
    @JvmStatic fun b(json: JSONObject, key: String, converter: Any?): Any? = json.opt(key)
    @JvmStatic fun g(json: JSONObject, key: String, creator: Any?, validator: Any?, logger: Any?, env: Any?): Any? = json.optJSONArray(key)
    @JvmStatic fun h(json: JSONObject, key: String, converter: Any?, validator: Any?, logger: Any?): Any? = json.opt(key)
    @JvmStatic fun i(json: JSONObject, key: String, creator: Any?, logger: Any?, env: Any?): Any? = json.optJSONObject(key)
    @JvmStatic fun j(json: JSONObject, key: String, converter: Any?, validator: Any?, logger: Any?, fallback: Any?, type: Any?): Any? =
        json.opt(key) ?: fallback
    @JvmStatic fun k(json: JSONObject, key: String, creator: Any?, logger: Any?, env: Any?): Any? = json.optJSONArray(key)
    @JvmStatic fun l(json: JSONObject, key: String, validator: Any?, logger: Any?): Any? = json.optJSONArray(key)
}
