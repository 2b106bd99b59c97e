// Stands in for DivKit models read by StringDecoder.fromJson (com.yandex.div2: DivAccessibility,
// DivBorder, DivSize); DivKit is not served. Each keeps the JSON it was read from.
package model

import environment.ParsingContext
import org.json.JSONObject

class AccessibilityDefinition(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val TEMPLATE: (ParsingContext, JSONObject) -> AccessibilityDefinition = { _, json -> AccessibilityDefinition(json) }
    }
}

class Border(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: (ParsingContext, JSONObject) -> Border = { _, json -> Border(json) }
    }
}

class SizeUnit(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: (ParsingContext, JSONObject) -> SizeUnit = { _, json -> SizeUnit(json) }
    }
}
